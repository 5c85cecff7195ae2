// Stand-in for Minecraft's CriteriaTriggers, with the host's loading of an advancement for a player.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class class_174 {
    private static final Map<String, class_179<?>> TRIGGERS = new HashMap<>();
    public static final class_4711 field_24478 = method_767("item_used_on_block", new class_4711());

    public static <T extends class_179<?>> T method_767(String name, T trigger) {
        TRIGGERS.put(name, trigger);
        return trigger;
    }

    public static class_179<?> get(String name) {
        return TRIGGERS.get(name);
    }

    /** Loads data/NS/advancement/PATH.json: each criterion's trigger starts listening for the player. */
    public static void listen(class_3222 player, class_2960 advancement) {
        JsonObject json = class_156.readJson("data/" + advancement.namespace() + "/advancement/" + advancement.path() + ".json");
        for (var criterion : json.getAsJsonObject("criteria").entrySet()) {
            JsonObject body = criterion.getValue().getAsJsonObject();
            JsonObject conditions = body.has("conditions") ? body.getAsJsonObject("conditions") : new JsonObject();
            listen(TRIGGERS.get(body.get("trigger").getAsString()), player, conditions, advancement.toString());
        }
    }

    private static <T> void listen(class_179<T> trigger, class_3222 player, JsonObject conditions, String advancement) {
        trigger.addListener(player, trigger.method_54937().parse(conditions), advancement);
    }
}
