// Stand-in for net.minecraft.world.gen.treedecorator.TreeDecoratorType of Minecraft 1.21.11: a registered tree decorator codec.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_4663<P extends class_4662> {
    private final MapCodec<P> codec;

    public class_4663(MapCodec<P> codec) {
        this.codec = codec;
    }

    public MapCodec<P> codec() {
        return codec;
    }
}
