// Stand-in for net.minecraft.client.particle.ParticleFactory of Minecraft 1.21.11: makes a particle for an effect.
package net.minecraft;

public interface class_707<T extends class_2394> {
    class_703 method_3090(T type, class_638 world, double x, double y, double z,
                          double velocityX, double velocityY, double velocityZ, class_5819 random);
}
