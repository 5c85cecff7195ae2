// Stand-in for Minecraft's AABB.
package net.minecraft;

public record class_238(class_243 min, class_243 max) {
    public class_238 method_1009(double x, double y, double z) {
        return new class_238(new class_243(min.x() - x, min.y() - y, min.z() - z), new class_243(max.x() + x, max.y() + y, max.z() + z));
    }

    /**
     * Points on the max edges count as inside here, while Minecraft excludes them.
     */
    public boolean contains(class_243 p) {
        return p.x() >= min.x() && p.x() <= max.x() && p.y() >= min.y() && p.y() <= max.y() && p.z() >= min.z() && p.z() <= max.z();
    }
}
