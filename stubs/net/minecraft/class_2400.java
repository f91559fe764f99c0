// Stand-in for net.minecraft.particle.SimpleParticleType of Minecraft 1.21.11: a particle type that is its own effect.
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
}
