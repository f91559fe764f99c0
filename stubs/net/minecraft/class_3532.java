// Stand-in for net.minecraft.util.math.MathHelper of Minecraft 1.21.11: clamp, floor, sine and cosine.
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    public static int method_15340(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static double method_15350(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Uses exact Math.sin and Math.cos, while Minecraft reads a lookup table, so results can
     * differ slightly.
     */
    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static int method_15375(float value) {
        return (int) Math.floor(value);
    }
}
