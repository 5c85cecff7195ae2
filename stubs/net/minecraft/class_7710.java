// Stand-in for Minecraft's CraftingBookCategory.
package net.minecraft;

public enum class_7710 {
    field_40251
}
