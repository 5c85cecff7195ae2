// Stand-in for DataFixerUpper's Codec: decodes a value from JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    /**
     * Returns the value directly; DataFixerUpper's parse takes DynamicOps and returns a
     * DataResult.
     */
    A parse(JsonElement json);
}
