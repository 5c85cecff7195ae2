// Stand-in for Minecraft's ValueOutput.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_11372 {
    void method_71472(String key, boolean value);

    <T> void method_71477(String key, Codec<T> codec, T value);
}
