// Stand-in for net.minecraft.world.gen.foliage.FoliagePlacerType of Minecraft 1.21.11: a registered foliage placer codec.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_4648<P extends class_4647> {
    private final MapCodec<P> codec;

    public class_4648(MapCodec<P> codec) {
        this.codec = codec;
    }

    public MapCodec<P> codec() {
        return codec;
    }
}
