// Stand-in for Minecraft's PlayerHeadItem: its name is the head owner's.
package net.minecraft;

public class class_1809 extends class_1792 {
    public class_1809(class_1793 properties) {
        super(properties);
    }

    @Override
    public class_2561 method_7864(class_1799 stack) {
        String owner = stack.method_58694(class_9334.PROFILE);
        return owner != null ? new class_2561(owner) : super.method_7864(stack);
    }
}
