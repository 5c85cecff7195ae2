// Stand-in for Minecraft's TooltipFlag.
package net.minecraft;

public interface class_1836 {
}
