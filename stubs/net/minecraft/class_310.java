// Stand-in for Minecraft's Minecraft client: its level, camera, pause, partial tick and block-entity renderers.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_638 field_1687;
    private final class_10442 field_55226 = new class_10442();
    private final class_824 dispatcher = new class_824(new class_5614.class_5615(field_55226));
    public class_1297 camera;
    public boolean paused;
    public float partialTick;

    /** Starts the client: special model types are bootstrapped, as the game does at start. */
    public static void start() {
        instance = new class_310();
        class_10517.method_65712();
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_824 method_31975() {
        return dispatcher;
    }

    public class_1297 method_1560() {
        return camera;
    }

    public class_9779 method_61966() {
        return runsNormally -> partialTick;
    }

    public boolean method_1493() {
        return paused;
    }
}
