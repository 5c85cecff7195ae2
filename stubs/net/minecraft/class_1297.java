// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public class_243 position = class_243.field_1353;
    public class_243 look = new class_243(0, 0, 1);
    public boolean sneaking;

    public boolean method_18276() {
        return sneaking;
    }

    public class_243 method_5828(float partialTick) {
        return look;
    }

    public class_243 method_73189() {
        return position;
    }
}
