// Stand-in for net.minecraft.world.gen.trunk.TrunkPlacerType of Minecraft 1.21.11: a registered trunk placer codec.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_5142<P extends class_5141> {
    private final MapCodec<P> codec;

    public class_5142(MapCodec<P> codec) {
        this.codec = codec;
    }

    public MapCodec<P> codec() {
        return codec;
    }
}
