// Stand-in for net.minecraft.client.render.fog.FogModifier of Minecraft 1.21.11: sets a kind of fog's start and end.
package net.minecraft;

public abstract class class_11400 {
    public abstract void method_42591(class_7285 fog, class_4184 camera, class_638 world, float viewDistance,
                                      class_9779 tickCounter);
}
