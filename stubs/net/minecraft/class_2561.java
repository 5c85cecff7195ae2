// Stand-in for Minecraft's Component (text): method_10851 gives its plain string.
package net.minecraft;

public record class_2561(String text) {
    public String method_10851() {
        return text;
    }
}
