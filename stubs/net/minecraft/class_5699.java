// Stand-in for Minecraft's ExtraCodecs.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5699 {
    public static class class_10388<I, V> {
        private final Map<I, V> values = new HashMap<>();

        public class_10388<I, V> method_65325(I id, V value) {
            values.put(id, value);
            return this;
        }

        public V get(I id) {
            return values.get(id);
        }
    }
}
