// Stand-in for net.minecraft.structure.processor.StructureProcessorType of Minecraft 1.21.11: a structure processor's codec, registered by id.
package net.minecraft;

import com.mojang.serialization.MapCodec;

@FunctionalInterface
public interface class_3828<P extends class_3491> {
    MapCodec<P> codec();
}
