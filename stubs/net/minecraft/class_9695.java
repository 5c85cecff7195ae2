// Stand-in for Minecraft's RecipeInput.
package net.minecraft;

public interface class_9695 {
    int method_59983();

    class_1799 method_59984(int index);
}
