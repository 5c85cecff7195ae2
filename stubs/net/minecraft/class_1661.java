// Stand-in for Minecraft's Inventory.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1661 {
    public final List<class_1799> items = new ArrayList<>();

    public void method_32338(class_1799 stack, boolean playSound) {
        items.add(stack);
    }
}
