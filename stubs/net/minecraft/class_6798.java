// Stand-in for net.minecraft.world.gen.placementmodifier.PlacementModifierType of Minecraft 1.21.11: a placement modifier's codec, registered by id.
package net.minecraft;

import com.mojang.serialization.MapCodec;

@FunctionalInterface
public interface class_6798<P extends class_6661> {
    MapCodec<P> codec();
}
