// Stand-in for Minecraft's SpecialModelRenderers: the special model types by id.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_10517 {
    private static final class_5699.class_10388<class_2960, MapCodec<? extends class_10515.class_10516>> field_55453 = new class_5699.class_10388<>();

    public static void method_65712() {
    }

    public static MapCodec<? extends class_10515.class_10516> get(class_2960 id) {
        return field_55453.get(id);
    }
}
