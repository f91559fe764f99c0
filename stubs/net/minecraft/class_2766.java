// Stand-in for net.minecraft.block.enums.NoteBlockInstrument of Minecraft 1.21.11: the instrument a note block plays over a block.
package net.minecraft;

public enum class_2766 {
    field_12651,
    field_12653,
    field_12643,
    field_12645,
    field_18284
}
