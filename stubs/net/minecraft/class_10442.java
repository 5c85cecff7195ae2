// Stand-in for Minecraft's ItemModelResolver: an item's model file selects a special renderer, or none.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_10442 {
    private final Map<class_1792, Optional<class_10515<Object>>> baked = new HashMap<>();
    public int resolved;

    public void method_65598(class_10444 state, class_1799 stack, class_811 context, class_1937 level, class_1297 owner, int seed) {
        resolved++;
        state.stack = stack;
        state.context = context;
        state.special = baked.computeIfAbsent(stack.method_7909(), class_10442::bake).orElse(null);
        state.argument = state.special == null ? null : state.special.method_65695(stack);
    }

    @SuppressWarnings("unchecked")
    private static Optional<class_10515<Object>> bake(class_1792 item) {
        JsonObject file = class_156.readJson("assets/" + item.id.namespace() + "/items/" + item.id.path() + ".json");
        if (file == null || !file.getAsJsonObject("model").get("type").getAsString().equals("minecraft:special")) return Optional.empty();
        JsonObject model = file.getAsJsonObject("model").getAsJsonObject("model");
        class_10515.class_10516 unbaked = class_10517.get(class_2960.parse(model.get("type").getAsString())).codec().parse(model);
        return Optional.ofNullable((class_10515<Object>) unbaked.method_65698(new class_10515.class_11695()));
    }
}
