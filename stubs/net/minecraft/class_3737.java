// Stand-in for Minecraft's SimpleWaterloggedBlock.
package net.minecraft;

public interface class_3737 {
}
