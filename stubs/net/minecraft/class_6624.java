// Stand-in for net.minecraft.structure.StructurePiecesList of Minecraft 1.21.11: the finished list of a structure's pieces.
package net.minecraft;

import java.util.List;

public record class_6624(List<class_3443> comp_132) {
}
