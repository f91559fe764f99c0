// Stand-in for net.minecraft.client.render.Camera of Minecraft 1.21.11: where the view is.
package net.minecraft;

public class class_4184 {
    public class_243 pos = new class_243(0.0, 0.0, 0.0);

    public class_243 method_71156() {
        return pos;
    }

    public class_2338 method_19328() {
        return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }
}
