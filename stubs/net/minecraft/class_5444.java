// Stand-in for net.minecraft.world.gen.feature.FeaturePlacementContext of Minecraft 1.21.11: the world a feature is being placed in.
package net.minecraft;

public class class_5444 {
    private final class_5281 world;

    public class_5444(class_5281 world) {
        this.world = world;
    }

    public class_5281 method_34383() {
        return world;
    }
}
