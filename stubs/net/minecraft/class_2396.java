// Stand-in for net.minecraft.particle.ParticleType of Minecraft 1.21.11: a registered kind of particle.
package net.minecraft;

public abstract class class_2396<T extends class_2394> {
}
