// Stand-in for Minecraft's ValueInput.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;

public interface class_11368 {
    boolean method_71433(String key, boolean fallback);

    <T> Optional<T> method_71426(String key, Codec<T> codec);
}
