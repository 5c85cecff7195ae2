// Stand-in for Minecraft's Fluid.
package net.minecraft;

public class class_3611 {
    private final int tickDelay;

    class_3611(int tickDelay) {
        this.tickDelay = tickDelay;
    }

    public class_3610 method_15729(boolean falling) {
        return new class_3610(this, falling);
    }

    public int method_15789(class_4538 level) {
        return tickDelay;
    }
}
