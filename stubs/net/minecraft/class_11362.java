// Stand-in for Minecraft's TagValueOutput.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_11362 implements class_11372 {
    public final class_2487 tag = new class_2487();

    public static class_11362 method_71459(class_8942 reporter, class_7225.class_7874 registries) {
        return new class_11362();
    }

    @Override
    public void method_71472(String key, boolean value) {
        tag.put(key, value);
    }

    @Override
    public <T> void method_71477(String key, Codec<T> codec, T value) {
        tag.put(key, value);
    }
}
