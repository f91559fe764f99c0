// Stand-in for net.minecraft.registry.RegistryKeys of Minecraft 1.21.11: the keys of the registries.
package net.minecraft;

public final class class_7924 {
    /**
     * Only three registry keys exist here, unlike Minecraft's many.
     */
    public static final class_5321<class_2378<class_2248>> field_41254 = key("block");
    public static final class_5321<class_2378<class_3195>> field_41246 = key("worldgen/structure");
    public static final class_5321<class_2378<class_7059>> field_41248 = key("worldgen/structure_set");

    private class_7924() {
    }

    static <T> class_5321<class_2378<T>> key(String path) {
        return class_5321.method_29180(class_2960.method_60655("minecraft", path));
    }
}
