// Stand-in for net.minecraft.particle.ParticleEffect of Minecraft 1.21.11: what a particle is spawned from.
package net.minecraft;

public interface class_2394 {
}
