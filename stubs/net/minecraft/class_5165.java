// Stand-in for net.minecraft.client.particle.WhiteAshParticle of Minecraft 1.21.11: a pale flake drifting slowly down.
package net.minecraft;

public class class_5165 extends class_3940 {
    protected class_5165(class_638 world, double x, double y, double z, class_1058 sprite, class_5819 random) {
        super(world, x, y, z, sprite);
        this.field_3844 = 0.0125F;
        this.field_3852 = (random.method_43058() - 0.5) * 0.02;
        this.field_3850 = (random.method_43058() - 0.5) * 0.02;
        this.field_3847 = 40 + random.method_43048(40);
        this.field_17867 = 0.1F * (0.5F + random.method_43057() * 0.5F);
    }

    @Override
    protected class_11941 method_74255() {
        return class_11941.field_62641;
    }

    public record class_5166(class_4002 sprites) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z,
                                     double velocityX, double velocityY, double velocityZ, class_5819 random) {
            return new class_5165(world, x, y, z, sprites.method_18139(random), random);
        }
    }
}
