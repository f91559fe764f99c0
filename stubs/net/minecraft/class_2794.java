// Stand-in for net.minecraft.world.gen.chunk.ChunkGenerator of Minecraft 1.21.11: a chunk generator with a sea level.
package net.minecraft;

public abstract class class_2794 {
    public abstract int method_16398();
}
