// Stand-in for Minecraft's SpecialModelRenderer.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import org.joml.Vector3fc;

import java.util.function.Consumer;

public interface class_10515<T> {
    void method_65694(T argument, class_811 context, class_4587 poseStack, class_11659 collector, int light, int overlay, boolean foil, int outline);

    void method_72175(Consumer<Vector3fc> extents);

    T method_65695(class_1799 stack);

    interface class_10516 {
        class_10515<?> method_65698(class_11695 context);

        MapCodec<? extends class_10516> method_65696();
    }

    class class_11695 {
    }
}
