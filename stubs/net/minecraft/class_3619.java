// Stand-in for net.minecraft.block.piston.PistonBehavior of Minecraft 1.21.11: how a block reacts to a piston.
package net.minecraft;

public enum class_3619 {
    field_15971
}
