// Stand-in for Minecraft's Blocks (the glass ones, each with its block item).
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10033 = glass("glass");
    public static final class_2248 field_10087 = glass("white_stained_glass");
    public static final class_2248 field_10227 = glass("orange_stained_glass");
    public static final class_2248 field_10574 = glass("magenta_stained_glass");
    public static final class_2248 field_10271 = glass("light_blue_stained_glass");
    public static final class_2248 field_10049 = glass("yellow_stained_glass");
    public static final class_2248 field_10157 = glass("lime_stained_glass");
    public static final class_2248 field_10317 = glass("pink_stained_glass");
    public static final class_2248 field_10555 = glass("gray_stained_glass");
    public static final class_2248 field_9996 = glass("light_gray_stained_glass");
    public static final class_2248 field_10248 = glass("cyan_stained_glass");
    public static final class_2248 field_10399 = glass("purple_stained_glass");
    public static final class_2248 field_10060 = glass("blue_stained_glass");
    public static final class_2248 field_10073 = glass("brown_stained_glass");
    public static final class_2248 field_10357 = glass("green_stained_glass");
    public static final class_2248 field_10272 = glass("red_stained_glass");
    public static final class_2248 field_9997 = glass("black_stained_glass");

    private static class_2248 glass(String name) {
        // Glass here gets default properties, while Minecraft's glass blocks get their own
        // strength, glass sound and see-through settings.
        class_2248 block = new class_2248(class_4970.class_2251.method_9637());
        new class_1747(block, class_1802.properties(name));
        return block;
    }
}
