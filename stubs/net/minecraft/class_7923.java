// Stand-in for net.minecraft.registry.Registries of Minecraft 1.21.11: the static registries the mod registers into.
package net.minecraft;

public final class class_7923 {
    /**
     * Only ten registries are declared in this stub, unlike Minecraft, whose Registries class
     * holds many more.
     */
    public static final class_7922<class_2248> field_41175 = new class_7922<>(class_7924.field_41254);
    public static final class_7922<class_1792> field_41178 = new class_7922<>(class_7924.key("item"));
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.key("sound_event"));
    public static final class_2378<class_2396<?>> field_41180 = new class_2378<>(class_7924.key("particle_type"));
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.key("item_group"));
    public static final class_2378<class_5142<?>> field_41151 = new class_2378<>(class_7924.key("worldgen/trunk_placer_type"));
    public static final class_2378<class_4648<?>> field_41150 = new class_2378<>(class_7924.key("worldgen/foliage_placer_type"));
    public static final class_2378<class_4663<?>> field_41153 = new class_2378<>(class_7924.key("worldgen/tree_decorator_type"));
    public static final class_2378<class_6798<?>> field_41148 = new class_2378<>(class_7924.key("worldgen/placement_modifier_type"));
    public static final class_2378<class_3828<?>> field_41161 = new class_2378<>(class_7924.key("worldgen/structure_processor"));

    private class_7923() {
    }
}
