// Stand-in for Minecraft's Registry: ids to values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // A repeated id overwrites here, while Minecraft throws.
        registry.byId.put(id, value);
        return value;
    }

    public T get(class_2960 id) {
        return byId.get(id);
    }
}
