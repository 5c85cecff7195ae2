// Stand-in for Minecraft's ClientboundBlockEntityDataPacket: carries the update tag.
package net.minecraft;

public record class_2622(class_2487 tag) implements class_2596 {
    public static class_2622 method_38585(class_2586 blockEntity) {
        class_1937 level = blockEntity.method_10997();
        // A block entity without a level gets null registries here; Minecraft throws.
        return new class_2622(blockEntity.method_16887(level == null ? null : level.method_30349()));
    }
}
