// Stand-in for net.minecraft.structure.StructureSet of Minecraft 1.21.11: a structure set with its placement.
package net.minecraft;

public record class_7059(class_6874 comp_511) {
}
