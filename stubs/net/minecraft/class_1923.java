// Stand-in for net.minecraft.util.math.ChunkPos of Minecraft 1.21.11: a chunk's x and z, 16 blocks a side.
package net.minecraft;

public record class_1923(int field_9181, int field_9180) {
}
