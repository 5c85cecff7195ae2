// Stand-in for Minecraft's ClientLevel.
package net.minecraft;

public class class_638 extends class_1937 {
    public class_638() {
        super(true);
    }

    public long method_75260() {
        return gameTime;
    }
}
