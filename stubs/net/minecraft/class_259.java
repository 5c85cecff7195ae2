// Stand-in for Minecraft's Shapes.
package net.minecraft;

public class class_259 {
    public static class_265 method_1072(class_265 a, class_265 b, class_247 op) {
        return new class_265(p -> op.apply(a.contains().test(p), b.contains().test(p)));
    }
}
