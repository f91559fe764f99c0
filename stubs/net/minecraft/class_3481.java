// Stand-in for net.minecraft.registry.tag.BlockTags of Minecraft 1.21.11: the block tag keys the mod reads; their members come from the host, as data would.
package net.minecraft;

public final class class_3481 {
    public static final class_6862<class_2248> field_15471 = of("planks");
    public static final class_6862<class_2248> field_15479 = of("wool_carpets");
    public static final class_6862<class_2248> field_15503 = of("leaves");
    public static final class_6862<class_2248> field_44470 = of("replaceable_by_trees");

    private static class_6862<class_2248> of(String path) {
        return class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("minecraft", path));
    }
}
