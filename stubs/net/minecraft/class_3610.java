// Stand-in for net.minecraft.fluid.FluidState of Minecraft 1.21.11: no fluids are simulated, so every state is empty.
package net.minecraft;

public class class_3610 {
    public boolean method_15769() {
        return true;
    }
}
