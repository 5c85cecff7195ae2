// Stand-in for Minecraft's StreamCodec.
package net.minecraft;

public interface class_9139<B, V> {
    /**
     * Empty codec here; Minecraft's always decodes to the given value.
     */
    static <B, V> class_9139<B, V> method_56431(V value) {
        return new class_9139<>() {
        };
    }
}
