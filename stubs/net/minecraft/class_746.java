// Stand-in for net.minecraft.client.network.ClientPlayerEntity of Minecraft 1.21.11: the player, at a position the host sets.
package net.minecraft;

public class class_746 {
    public class_243 pos;

    public class_746(class_243 pos) {
        this.pos = pos;
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }
}
