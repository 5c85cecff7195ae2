// Stand-in for Minecraft's BlockEntityRenderers: the providers registered for each type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5616 {
    static final Map<class_2591<?>, class_5614<?, ?>> PROVIDERS = new HashMap<>();

    public static <E extends class_2586, S extends class_11954> void method_32144(class_2591<? extends E> type, class_5614<E, S> provider) {
        PROVIDERS.put(type, provider);
    }
}
