// Stand-in for net.minecraft.client.texture.Sprite of Minecraft 1.21.11: a particle texture, by its id.
package net.minecraft;

public record class_1058(class_2960 id) {
}
