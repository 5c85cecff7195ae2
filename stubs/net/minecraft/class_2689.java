// Stand-in for Minecraft's StateDefinition (boolean properties only).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2689<O, S> {
    private final S any;

    class_2689(S any) {
        this.any = any;
    }

    public S method_11664() {
        return any;
    }

    public static class class_2690<O, S> {
        final List<class_2746> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2746... added) {
            properties.addAll(List.of(added));
            return this;
        }
    }
}
