// Stand-in for net.minecraft.client.render.fog.AtmosphericFogModifier of Minecraft 1.21.11: the open-air fog, from the view distance.
package net.minecraft;

public class class_11398 extends class_11400 {
    @Override
    public void method_42591(class_7285 fog, class_4184 camera, class_638 world, float viewDistance,
                             class_9779 tickCounter) {
        // Plain rule: the fog begins at a twentieth of the view distance and is full at the view distance.
        fog.field_60582 = viewDistance * 0.05F;
        fog.field_60584 = viewDistance;
    }
}
