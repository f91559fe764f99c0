// Stand-in for net.minecraft.world.biome.Biome of Minecraft 1.21.11: a biome value; the host makes registry entries of it.
package net.minecraft;

public class class_1959 {
}
