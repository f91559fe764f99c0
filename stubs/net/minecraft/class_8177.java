// Stand-in for net.minecraft.block.BlockSetType of Minecraft 1.21.11: the named set a door or trapdoor belongs to.
package net.minecraft;

/**
 * Only the name is held; the real record also carries sounds and opening rules.
 */
public record class_8177(String name) {
    public static final class_8177 field_42819 = new class_8177("iron");
}
