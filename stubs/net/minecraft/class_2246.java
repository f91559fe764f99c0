// Stand-in for net.minecraft.block.Blocks of Minecraft 1.21.11: the vanilla blocks the mod and the host use.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", class_4970.class_2251.method_9637().method_26250().method_51371().method_9634());
    /**
     * Default settings only; Minecraft's bricks need a tool and have a set strength and color.
     */
    public static final class_2248 field_10104 = register("bricks", class_4970.class_2251.method_9637());
    public static final class_2248 field_10597 = class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("minecraft", "vine"), new class_2541(class_4970.class_2251.method_9637().method_51371().method_9634()));

    private class_2246() {
    }

    public static Boolean method_26114(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) {
        return false;
    }

    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) {
        return false;
    }

    private static class_2248 register(String name, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655("minecraft", name));
        return class_2378.method_39197(class_7923.field_41175, key, new class_2248(settings.method_63500(key)));
    }
}
