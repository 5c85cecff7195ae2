// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    private final class_2591<?> type;
    private final class_2338 pos;
    private final class_2680 state;
    protected class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos;
        this.state = state;
    }

    public class_2338 method_11016() {
        return pos;
    }

    public class_2680 method_11010() {
        return state;
    }

    public class_1937 method_10997() {
        return field_11863;
    }

    public void method_31662(class_1937 level) {
        field_11863 = level;
    }

    public class_2591<?> method_11017() {
        return type;
    }

    /**
     * Empty here, while Minecraft marks the block entity's chunk for saving.
     */
    public void method_5431() {
    }

    protected void method_11007(class_11372 output) {
    }

    protected void method_11014(class_11368 input) {
    }

    public final void method_71401(class_11372 output) {
        method_11007(output);
    }

    public void method_57569(class_11372 output) {
    }

    /**
     * Always empty here, while Minecraft returns the components applied to this block entity.
     */
    public final class_9323 method_57590() {
        return new class_9323(java.util.Map.of());
    }

    public String method_71402() {
        return "block entity at " + pos;
    }

    public final class_2487 method_58692(class_7225.class_7874 registries) {
        class_11362 output = class_11362.method_71459(class_8942.field_60348, registries);
        method_71401(output);
        return output.tag;
    }

    public class_2487 method_16887(class_7225.class_7874 registries) {
        return new class_2487();
    }

    public class_2596 method_38235() {
        return null;
    }
}
