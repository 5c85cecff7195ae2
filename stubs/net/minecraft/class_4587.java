// Stand-in for Minecraft's PoseStack on JOML matrices.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_4587 {
    private final Deque<Matrix4f> poses = new ArrayDeque<>(java.util.List.of(new Matrix4f()));

    /**
     * Gives only the matrix, while Minecraft's gives a pose that also holds a normal matrix.
     */
    public Matrix4f last() {
        return poses.getLast();
    }

    public void method_22903() {
        poses.addLast(new Matrix4f(last()));
    }

    public void method_22909() {
        poses.removeLast();
    }

    public void method_22904(double x, double y, double z) {
        method_46416((float) x, (float) y, (float) z);
    }

    public void method_46416(float x, float y, float z) {
        last().translate(x, y, z);
    }

    public void method_22905(float x, float y, float z) {
        last().scale(x, y, z);
    }

    public void method_22907(Quaternionf rotation) {
        last().rotate(rotation);
    }
}
