// Stand-in for Minecraft's CraftingInput: a grid built from a list of stacks.
package net.minecraft;

import java.util.List;

public record class_9694(List<class_1799> items) implements class_9695 {
    @Override
    public int method_59983() {
        return items.size();
    }

    @Override
    public class_1799 method_59984(int index) {
        return items.get(index);
    }
}
