// Stand-in for Minecraft's ModelFeatureRenderer.
package net.minecraft;

public class class_11683 {
    public static class class_11792 {
    }
}
