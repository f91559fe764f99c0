// Stand-in for net.minecraft.nbt.NbtCompound of Minecraft 1.21.11: the block entity data a template block may carry.
package net.minecraft;

public class class_2487 {
}
