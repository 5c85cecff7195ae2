// Stand-in for Minecraft's UsingItemTrigger.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Optional;

public class class_6409 {
    /** Instance whose item condition, when present, names the one item id it accepts. */
    public record class_6410(Optional<class_5258> comp_2029, Optional<String> item) implements class_4558.class_8788 {
        public static final Codec<class_6410> field_47353 = json -> new class_6410(Optional.empty(),
                json.getAsJsonObject().has("item") ? Optional.of(json.getAsJsonObject().getAsJsonObject("item").get("items").getAsString()) : Optional.empty());

        public boolean method_37266(class_1799 stack) {
            return item.map(id -> id.equals(stack.method_7909().id.toString())).orElse(true);
        }
    }
}
