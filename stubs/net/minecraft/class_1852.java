// Stand-in for Minecraft's CustomRecipe.
package net.minecraft;

public abstract class class_1852 {
    protected class_1852(class_7710 category) {
    }

    public abstract class_1865<? extends class_1852> method_8119();

    public String method_8112() {
        return "";
    }

    public abstract boolean method_8115(class_9695 input, class_1937 level);

    public abstract class_1799 method_8116(class_9695 input, class_7225.class_7874 registries);
}
