// Stand-in for Minecraft's SubmitNodeCollector: records each submitted item with its pose and light.
package net.minecraft;

import org.joml.Matrix4f;

import java.util.ArrayList;
import java.util.List;

public class class_11659 {
    public final List<Item> items = new ArrayList<>();

    public record Item(class_1799 stack, Matrix4f pose, int light) {
    }

    public void submitItem(class_1799 stack, class_4587 poseStack, int light) {
        items.add(new Item(stack, new Matrix4f(poseStack.last()), light));
    }
}
