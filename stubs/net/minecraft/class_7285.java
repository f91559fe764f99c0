// Stand-in for net.minecraft.client.render.fog.FogData of Minecraft 1.21.11: where the environmental fog starts and ends.
package net.minecraft;

public class class_7285 {
    public float field_60582;
    public float field_60584;
}
