package io.github.ralrivia.reclaimed.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * A single dried leaf. Sways down with a slight constant push along x, spins
 * slowly, stops once it lands, and fades out near the end of its life.
 */
@Environment(EnvType.CLIENT)
public class DryLeafParticle extends class_3940 {

    private static final int FADE_TICKS = 40;

    private final float spin;
    private final double swayPhase;
    private final double swayAmount;

    protected DryLeafParticle(class_638 level, double x, double y, double z, class_1058 sprite, class_5819 random) {
        super(level, x, y, z, sprite);
        this.field_3847 = 200 + random.method_43048(100);
        this.field_3844 = 0.0F;
        this.field_17867 = 0.10F + random.method_43057() * 0.06F;

        // slow random spin from a random starting angle
        this.spin = (random.method_43057() - 0.5F) * 0.25F;
        this.field_62637 = random.method_43057() * (float) Math.PI * 2.0F;
        // The previous angle matches the starting one, so the first frame does not spin from zero.
        this.field_62638 = field_62637;

        this.swayPhase = random.method_43058() * Math.PI * 2.0;
        this.swayAmount = 0.020 + random.method_43058() * 0.025;
        this.field_3852 = 0.0;
        this.field_3869 = 0.0;
        this.field_3850 = 0.0;
    }

    @Override
    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        // Previous angle is stored with position so the spin interpolates between ticks.
        field_62638 = field_62637;

        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }

        int left = field_3847 - field_3866;
        if (left < FADE_TICKS) {
            // Fading only starts in the last 40 ticks; before that alpha stays as set by the base
            // class.
            method_74308(left / (float) FADE_TICKS);
        }

        // Once grounded, velocity stays at its last value, but it is never passed to move, so the
        // leaf stays put.
        if (field_3845) {
            // grounded: hold still, neither sliding nor spinning
            return;
        }

        double t = field_3866 * 0.11 + swayPhase;
        // sway back and forth around a small constant push along x
        this.field_3852 = 0.008 + Math.cos(t) * swayAmount;
        this.field_3850 = Math.sin(t * 0.7) * swayAmount;
        // slow descent: a falling leaf, not a thrown one
        this.field_3869 = -0.03 - 0.02 * Math.abs(Math.sin(t));

        field_62637 += spin;
        // Movement goes through the collision-aware move, which sets the grounded flag checked
        // above.
        method_3069(field_3852, field_3869, field_3850);
    }

    @Override
    protected class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    @Environment(EnvType.CLIENT)
    public record Provider(class_4002 sprites) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(class_2400 type, class_638 level,
                                          double x, double y, double z,
                                          double xd, double yd, double zd,
                                          class_5819 random) {
            return new DryLeafParticle(level, x, y, z, sprites.method_18139(random), random);
        }
    }
}
