// Stand-in for Minecraft's ItemUsedOnLocationTrigger (its instances test the item used).
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_4711 extends class_4558<class_6409.class_6410> {
    public void method_23889(class_3222 player, class_2338 pos, class_1799 stack) {
        method_22510(player, instance -> instance.method_37266(stack));
    }

    @Override
    public Codec<class_6409.class_6410> method_54937() {
        return class_6409.class_6410.field_47353;
    }
}
