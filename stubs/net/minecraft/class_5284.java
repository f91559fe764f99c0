// Stand-in for net.minecraft.world.gen.chunk.ChunkGeneratorSettings of Minecraft 1.21.11: noise settings, here only their sea level.
package net.minecraft;

public record class_5284(int seaLevel) {
}
