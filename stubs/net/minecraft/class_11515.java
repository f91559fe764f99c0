// Stand-in for net.minecraft.client.render.BlockRenderLayer of Minecraft 1.21.11: the layers a block can render on.
package net.minecraft;

public enum class_11515 {
    field_60925,
    field_60926
}
