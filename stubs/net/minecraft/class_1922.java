// Stand-in for Minecraft's BlockGetter.
package net.minecraft;

public interface class_1922 {
    class_2586 method_8321(class_2338 pos);
}
