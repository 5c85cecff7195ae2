// Stand-in for Minecraft's Items (those the mod and its runs use).
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = new class_1792(properties("air"));
    public static final class_1755 field_8705 = new class_1755(properties("water_bucket"));
    public static final class_1755 field_8550 = new class_1755(properties("bucket"));
    public static final class_1755 LAVA_BUCKET = new class_1755(properties("lava_bucket"));
    public static final class_1769 RED_DYE = new class_1769(class_1767.field_7964, properties("red_dye"));
    public static final class_1769 BLUE_DYE = new class_1769(class_1767.field_7966, properties("blue_dye"));
    public static final class_5953 HONEYCOMB = new class_5953(properties("honeycomb"));
    public static final class_1743 IRON_AXE = new class_1743(properties("iron_axe"));
    public static final class_1809 PLAYER_HEAD = new class_1809(properties("player_head"));
    public static final class_1792 DIAMOND = new class_1792(properties("diamond"));

    static class_1792.class_1793 properties(String name) {
        return new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", name)));
    }
}
