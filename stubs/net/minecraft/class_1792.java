// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 implements class_1935 {
    public final class_2960 id;

    public class_1792(class_1793 properties) {
        this.id = properties.id.location();
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public class_2561 method_7864(class_1799 stack) {
        return new class_2561(id.toString());
    }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 display, Consumer<class_2561> builder, class_1836 flag) {
    }

    public static class class_1793 {
        private class_5321<class_1792> id;

        public class_1793 method_63686(class_5321<class_1792> id) {
            this.id = id;
            return this;
        }
    }

    public interface class_9635 {
        class_7225.class_7874 method_59527();
    }
}
