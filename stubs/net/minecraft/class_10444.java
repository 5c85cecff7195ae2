// Stand-in for Minecraft's ItemStackRenderState: the resolved stack, or the special renderer it hands on to.
package net.minecraft;

public class class_10444 {
    class_1799 stack = class_1799.field_8037;
    class_811 context;
    class_10515<Object> special;
    Object argument;

    public void method_65604(class_4587 poseStack, class_11659 collector, int light, int overlay, int outline) {
        if (special != null) {
            special.method_65694(argument, context, poseStack, collector, light, overlay, false, outline);
        } else if (!stack.method_7960()) {
            collector.submitItem(stack, poseStack, light);
        }
    }
}
