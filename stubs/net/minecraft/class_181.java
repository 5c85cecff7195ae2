// Stand-in for Minecraft's LootContextParams, each a key for its value's type.
package net.minecraft;

public final class class_181<T> {
    public static final class_181<class_2586> field_1228 = new class_181<>();
}
