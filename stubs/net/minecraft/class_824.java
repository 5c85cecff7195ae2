// Stand-in for Minecraft's BlockEntityRenderDispatcher: renderers made from the registered providers.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_824 {
    private final class_5614.class_5615 context;
    private final Map<class_2591<?>, class_827<?, ?>> renderers = new HashMap<>();

    class_824(class_5614.class_5615 context) {
        this.context = context;
    }

    @SuppressWarnings("unchecked")
    public <E extends class_2586, S extends class_11954> class_827<E, S> method_3550(E blockEntity) {
        class_5614<?, ?> provider = class_5616.PROVIDERS.get(blockEntity.method_11017());
        // Builds each renderer lazily on first lookup; the game builds them all on reload.
        return provider == null ? null : (class_827<E, S>) renderers.computeIfAbsent(blockEntity.method_11017(), t -> provider.create(context));
    }
}
