// Stand-in for Minecraft's BucketItem.
package net.minecraft;

public class class_1755 extends class_1792 {
    public class_1755(class_1793 properties) {
        super(properties);
    }
}
