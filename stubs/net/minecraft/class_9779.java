// Stand-in for net.minecraft.client.render.RenderTickCounter of Minecraft 1.21.11: the frame's tick progress (unused here).
package net.minecraft;

public interface class_9779 {
}
