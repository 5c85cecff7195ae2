// Stand-in for Minecraft's TagValueInput.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;

public class class_11352 implements class_11368 {
    private final class_2487 tag;

    private class_11352(class_2487 tag) {
        this.tag = tag;
    }

    public static class_11368 method_71417(class_8942 reporter, class_7225.class_7874 registries, class_2487 tag) {
        return new class_11352(tag);
    }

    @Override
    public boolean method_71433(String key, boolean fallback) {
        return tag.get(key) instanceof Boolean b ? b : fallback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_71426(String key, Codec<T> codec) {
        return Optional.ofNullable((T) tag.get(key));
    }
}
