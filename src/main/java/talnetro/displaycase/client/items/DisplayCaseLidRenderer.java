/*
 * Draws a lid item as a shrunken glass block, chosen by the stack's field_49620 value through
 * DisplayCaseRenderer.ITEM_BY_DYE. A null stack, a missing value or one the map lacks all fall
 * back to class_2246.field_10033. The block's model is resolved into a new class_10444 on every
 * call and submitted inside a pushed pose.
 */
package talnetro.displaycase.client.items;

import talnetro.displaycase.client.tile.DisplayCaseRenderer;
import talnetro.displaycase.mixin.MinecraftAccessor;

import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.minecraft.class_10444;
import net.minecraft.class_10515;
import net.minecraft.class_11659;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_811;
import net.minecraft.class_9334;

import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public class DisplayCaseLidRenderer implements class_10515<class_1799> {

    @Override
    public void method_65694(@Nullable class_1799 itemStack, class_811 itemDisplayContext, class_4587 poseStack, class_11659 submitNodeCollector, int packedLight, int packedOverlay, boolean hasFoil, int outlineColor) {
        class_10444 itemState = new class_10444();
        class_1767 color = itemStack != null ? itemStack.method_58694(class_9334.field_49620) : null;
        class_1799 glassStack = new class_1799(DisplayCaseRenderer.ITEM_BY_DYE.getOrDefault(color, class_2246.field_10033).method_8389());

        poseStack.method_22903();
        // Translate before scale, so the offset is in block units: centred horizontally, 0.35 up,
        // then shrunk to 70% about that point.
        poseStack.method_22904(0.5, 0.35, 0.5);
        poseStack.method_22905(0.7f, 0.7f, 0.7f);

        ((MinecraftAccessor) class_310.method_1551()).itemModelResolver().method_65598(itemState, glassStack, class_811.field_4315, class_310.method_1551().field_1687, null, 0);

        // Light and overlay come straight from the caller; outline color is fixed at 0.
        itemState.method_65604(poseStack, submitNodeCollector, packedLight, packedOverlay, 0);
        poseStack.method_22909();
    }

    @Override
    public void method_72175(Consumer<Vector3fc> consumer) {

    }

    @Override
    public @org.jetbrains.annotations.Nullable class_1799 method_65695(class_1799 itemStack) {
        return itemStack;
    }


    /**
     * Same stateless pattern: each bake returns a new renderer.
     */
    public record Unbaked() implements class_10515.class_10516 {
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.unit(Unbaked::new);

        @Override
        public @org.jetbrains.annotations.Nullable class_10515<?> method_65698(class_10515.class_11695 bakingContext) {
            return new DisplayCaseLidRenderer();
        }

        @Override
        public MapCodec<Unbaked> method_65696() {
            return MAP_CODEC;
        }
    }
}
