// Stand-in for net.minecraft.world.gen.noise.NoiseRouter of Minecraft 1.21.11: the final density and preliminary surface level functions.
package net.minecraft;

public record class_6953(class_6910 comp_487, class_6910 comp_4450) {
}
