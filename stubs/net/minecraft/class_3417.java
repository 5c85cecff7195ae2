// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_26948 = new class_3414("item.dye.use");
    public static final class_3414 field_14834 = new class_3414("item.bucket.empty");
    public static final class_3414 field_29542 = new class_3414("item.axe.wax_off");
    public static final class_3414 field_29815 = new class_3414("block.note_block.bell");
}
