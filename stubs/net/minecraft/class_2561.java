// Stand-in for Minecraft's Component (text).
package net.minecraft;

public record class_2561(String text) {
    @Override
    public String toString() {
        return text;
    }
}
