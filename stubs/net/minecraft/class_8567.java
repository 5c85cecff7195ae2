// Stand-in for Minecraft's LootParams.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    public static class class_8568 {
        private final class_1937 level;
        private final Map<class_181<?>, Object> params = new HashMap<>();

        public class_8568(class_1937 level) {
            this.level = level;
        }

        public <T> class_8568 with(class_181<T> param, T value) {
            params.put(param, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T method_51876(class_181<T> param) {
            return (T) params.get(param);
        }

        public class_1937 method_51870() {
            return level;
        }
    }
}
