// Stand-in for net.minecraft.client.util.InputUtil of Minecraft 1.21.11: key codes; the unknown key means unbound.
package net.minecraft;

public final class class_3675 {
    public static final class_306 field_16237 = new class_306(-1);

    private class_3675() {
    }

    public record class_306(int method_1444) {
    }
}
