// Stand-in for Minecraft's Util, with the host's reader of JSON resources.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.function.Consumer;

public class class_156 {
    public static <T> T method_654(T object, Consumer<? super T> init) {
        init.accept(object);
        return object;
    }

    /** Reads a JSON file from the classpath, or null when there is none. */
    public static JsonObject readJson(String path) {
        var in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        if (in == null) return null;
        try (var reader = new InputStreamReader(in)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
