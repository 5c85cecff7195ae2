// Stand-in for Minecraft's BlockEntityRenderer.
package net.minecraft;

public interface class_827<T extends class_2586, S extends class_11954> {
    S method_74335();

    /** Fills the base state: the light at the block entity. */
    default void method_74331(T blockEntity, S state, float partialTick, class_243 cameraPos, class_11683.class_11792 crumbling) {
        // Sets light only; Minecraft also records position and block state.
        class_1937 level = blockEntity.method_10997();
        state.field_62676 = level == null ? 15728880 : level.light;
    }

    void method_3569(S state, class_4587 poseStack, class_11659 collector, class_12075 camera);
}
