// Stand-in for Minecraft's RecipeSerializer, with the host's reading of a recipe file.
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

public interface class_1865<T> {
    MapCodec<T> method_53736();

    class_9139<class_9129, T> method_56104();

    /** Reads a recipe file: its type names the registered serializer, whose codec gives the recipe. */
    static Object read(String path) {
        JsonObject json = class_156.readJson(path);
        return class_7923.field_41189.get(class_2960.parse(json.get("type").getAsString())).method_53736().codec().parse(json);
    }
}
