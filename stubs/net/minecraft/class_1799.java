// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.AIR, 0);
    /** Tags hold copies of stacks, so this codec is only a key for them. */
    public static final Codec<class_1799> field_24671 = json -> {
        throw new UnsupportedOperationException("stacks are not read from JSON");
    };

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components;
    public int count;
    public int damage;

    public class_1799(class_1935 item) {
        this(item.method_8389(), 1);
    }

    public class_1799(class_1935 item, int count) {
        this(item.method_8389(), count, new HashMap<>());
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = components;
    }

    public boolean method_7960() {
        return item == class_1802.AIR || count <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count, new HashMap<>(components));
        copy.damage = damage;
        return copy;
    }

    public class_1799 method_7972() {
        return method_46651(count);
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && (a.method_7960() && b.method_7960() || a.components.equals(b.components));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<T> type) {
        return (T) components.remove(type);
    }

    public void method_57365(class_9323 map) {
        components.putAll(map.values());
    }

    public class_2561 method_63693() {
        return method_7909().method_7864(this);
    }

    public void method_71012(int amount, class_1297 entity, class_1268 hand) {
        damage += amount;
    }
}
