// Stand-in for Minecraft's CompoundTag: named values; stacks go in and come out as copies.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2487 {
    final Map<String, Object> values;

    public class_2487() {
        this(new HashMap<>());
    }

    class_2487(Map<String, Object> values) {
        this.values = values;
    }

    void put(String key, Object value) {
        values.put(key, copied(value));
    }

    Object get(String key) {
        return copied(values.get(key));
    }

    private static Object copied(Object value) {
        return value instanceof class_1799 stack ? stack.method_7972() : value;
    }

    public boolean method_33133() {
        return values.isEmpty();
    }

    /**
     * Nested tags stay shared between both copies here, while Minecraft's copy also copies each
     * nested tag.
     */
    public class_2487 copy() {
        return new class_2487(new HashMap<>(values));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 t && t.values.equals(values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
