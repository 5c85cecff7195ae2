// Stand-in for Minecraft's CriterionTrigger.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_179<T> {
    Codec<T> method_54937();

    void addListener(class_3222 player, T instance, String advancement);
}
