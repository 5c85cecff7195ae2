// Stand-in for Minecraft's SimpleCriterionTrigger: credits the listening instances that a predicate accepts.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_4558.class_8788> implements class_179<T> {
    private final Map<class_3222, List<Map.Entry<T, String>>> listeners = new HashMap<>();

    @Override
    public void addListener(class_3222 player, T instance, String advancement) {
        listeners.computeIfAbsent(player, p -> new ArrayList<>()).add(Map.entry(instance, advancement));
    }

    /**
     * Player conditions go unchecked and listeners stay after crediting, while Minecraft checks
     * those conditions and removes granted listeners.
     */
    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        for (Map.Entry<T, String> listener : listeners.getOrDefault(player, List.of())) {
            if (predicate.test(listener.getKey())) player.credited.add(listener.getValue());
        }
    }

    public interface class_8788 {
        java.util.Optional<class_5258> comp_2029();
    }
}
