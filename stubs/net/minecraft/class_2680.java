// Stand-in for Minecraft's BlockState: a block with values for its boolean properties.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class class_2680 {
    private final class_2248 block;
    private final Map<class_2746, Boolean> values;

    class_2680(class_2248 block, List<class_2746> properties) {
        this.block = block;
        this.values = new HashMap<>();
        properties.forEach(p -> values.put(p, false));
    }

    private class_2680(class_2248 block, Map<class_2746, Boolean> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 getBlock() {
        return block;
    }

    /**
     * An unknown property gives null here, while Minecraft throws.
     */
    public Boolean method_11654(class_2746 property) {
        return values.get(property);
    }

    /**
     * Builds a new state on each call and accepts unknown properties, while Minecraft throws on
     * them.
     */
    public class_2680 method_11657(class_2746 property, boolean value) {
        Map<class_2746, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }

    public boolean method_26184(class_4538 level, class_2338 pos) {
        return block.canSurvive(this, level, pos);
    }

    public boolean method_31709() {
        return block instanceof class_2343;
    }
}
