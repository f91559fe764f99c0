// Stand-in for net.minecraft.world.gen.chunk.placement.StructurePlacement of Minecraft 1.21.11: how a structure set is spread over chunks.
package net.minecraft;

public abstract class class_6874 {
}
