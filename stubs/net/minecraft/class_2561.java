// Stand-in for net.minecraft.text.Text of Minecraft 1.21.11: text shown as its string.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_5250 method_43471(String key) {
        return new class_5250(key, true);
    }

    static class_5250 method_43470(String literal) {
        return new class_5250(literal, false);
    }
}
