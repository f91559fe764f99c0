// Stand-in for net.minecraft.world.StructureWorldAccess of Minecraft 1.21.11: a world that features and structures are placed into.
package net.minecraft;

public interface class_5281 extends class_5425 {
}
