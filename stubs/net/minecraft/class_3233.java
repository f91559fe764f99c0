// Stand-in for net.minecraft.world.ChunkRegion of Minecraft 1.21.11: the part of a server world being generated, read through to that world.
package net.minecraft;

public class class_3233 implements class_5281 {
    private final class_3218 world;

    public class_3233(class_3218 world) {
        this.world = world;
    }

    @Override
    public class_3218 method_8410() {
        return world;
    }

    @Override
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        return world.method_8624(type, x, z);
    }

    /**
     * The real region reads its own chunks, not the whole world.
     */
    @Override
    public class_2680 method_8320(class_2338 pos) {
        return world.method_8320(pos);
    }
}
