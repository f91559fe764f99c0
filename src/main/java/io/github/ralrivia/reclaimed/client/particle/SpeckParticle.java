/*
 * Builds every mote from one class, with a glowing flag and an optional wind vector choosing its
 * behaviour; the providers ignore their velocity arguments except that the pollen provider passes
 * xd and zd on as wind. The constructor sets lifetime, size and a small random starting velocity
 * from those choices. Each tick adds random accelerations after the base class's movement, eases
 * windy specks toward the wind, and sets alpha from a fade at both ends times a pulse for glowing
 * specks. Glowing specks also return a fixed light value instead of the base one.
 */
package io.github.ralrivia.reclaimed.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Small weightless motes: dust, pollen, and fireflies all share one billboard.
 * Dust hangs in the air roughly still, pollen rides the supplied wind, and
 * fireflies wander on their own, glow and pulse.
 */
@Environment(EnvType.CLIENT)
public class SpeckParticle extends class_3940 {

    /**
     * Returned by method_3068 for glowing specks in place of the base class's light value.
     */
    private static final int FULL_BRIGHT = 0x00F000F0;

    private final boolean glowing;
    private final double wander;
    private final float maxAlpha;
    /** wind carried in from the spawn site; zero for dust and fireflies */
    private final double windX;
    private final double windZ;

    protected SpeckParticle(class_638 level, double x, double y, double z,
                            class_1058 sprite, class_5819 random, boolean glowing) {
        this(level, x, y, z, sprite, random, glowing, 0.0, 0.0);
    }

    protected SpeckParticle(class_638 level, double x, double y, double z,
                            class_1058 sprite, class_5819 random, boolean glowing,
                            double windX, double windZ) {
        super(level, x, y, z, sprite);
        this.glowing = glowing;
        this.windX = windX;
        this.windZ = windZ;
        this.field_3862 = true;
        this.field_3844 = 0.0F;
        this.field_28786 = 0.96F;

        // Fireflies live 120 to 239 ticks and wander four times as much as plain specks, 0.012
        // against 0.003.
        if (glowing) {
            this.field_3847 = 120 + random.method_43048(120);
            this.field_17867 = 0.07F + random.method_43057() * 0.04F;
            this.wander = 0.012;
            this.maxAlpha = 1.0F;
        } else {
            this.field_3847 = 200 + random.method_43048(200);
            this.field_17867 = 0.03F + random.method_43057() * 0.03F;
            this.wander = 0.003;
            this.maxAlpha = 0.85F;
        }

        // wind-carried specks live shorter and are larger
        if (windX != 0.0 || windZ != 0.0) {
            // Replaces the lifetime and size chosen above whenever either wind component is
            // nonzero, glowing or not, giving 140 to 279 ticks.
            this.field_3847 = 140 + random.method_43048(140);
            this.field_17867 = 0.06F + random.method_43057() * 0.04F;
        }

        // Starting velocity is the wind plus a random offset of at most half the wander value on
        // each axis.
        this.field_3852 = windX + (random.method_43058() - 0.5) * wander;
        this.field_3869 = (random.method_43058() - 0.5) * wander;
        this.field_3850 = windZ + (random.method_43058() - 0.5) * wander;

        this.method_74308(0.0F);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // Skips the rest of the tick once the base tick has left the particle not alive, so a
        // removed speck gets no further velocity or alpha.
        if (!method_3086()) return;

        // a gentle wander: small accelerations, no thrown particles, no spin
        field_3852 += (field_3840.method_43058() - 0.5) * wander * 0.3;
        // Non-glowing specks also lose 0.0002 of vertical speed every tick, a slight sink that
        // fireflies lack.
        field_3869 += ((field_3840.method_43058() - 0.5) * wander * 0.3) - (glowing ? 0.0 : 0.0002);
        field_3850 += (field_3840.method_43058() - 0.5) * wander * 0.3;

        // Each horizontal axis closes 5% of its remaining gap to the wind per tick: z velocity 0
        // with windZ 0.02 becomes 0.001 before the next tick's changes.
        if (windX != 0.0 || windZ != 0.0) {
            // ease the horizontal motion toward the wind, with a slow vertical bob
            field_3852 += (windX - field_3852) * 0.05;
            field_3850 += (windZ - field_3850) * 0.05;
            field_3869 += class_3532.method_15374(field_3866 * 0.08F) * 0.0006;
        }

        // Alpha ramps over 30 ticks at each end, so 0.5 at age 15; fireflies then pulse between
        // 0.2 and 1.0 times that, and other specks top out at 0.85.
        float fade = Math.min(1.0F, Math.min(field_3866, field_3847 - field_3866) / 30.0F);
        float pulse = glowing ? 0.6F + 0.4F * class_3532.method_15374(field_3866 * 0.15F) : 1.0F;
        method_74308(maxAlpha * fade * pulse);
    }

    @Override
    protected int method_3068(float partialTick) {
        return glowing ? FULL_BRIGHT : super.method_3068(partialTick);
    }

    @Override
    protected class_3940.class_11941 method_74255() {
        return class_3940.class_11941.field_62641;
    }

    @Environment(EnvType.CLIENT)
    public record DustProvider(class_4002 sprites) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(class_2400 type, class_638 level,
                                          double x, double y, double z,
                                          double xd, double yd, double zd,
                                          class_5819 random) {
            return new SpeckParticle(level, x, y, z, sprites.method_18139(random), random, false);
        }
    }

    @Environment(EnvType.CLIENT)
    public record PollenProvider(class_4002 sprites) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(class_2400 type, class_638 level,
                                          double x, double y, double z,
                                          double xd, double yd, double zd,
                                          class_5819 random) {
            // xd/zd carry the wind
            return new SpeckParticle(level, x, y, z, sprites.method_18139(random), random, false, xd, zd);
        }
    }

    @Environment(EnvType.CLIENT)
    public record FireflyProvider(class_4002 sprites) implements class_707<class_2400> {
        @Override
        public class_703 method_3090(class_2400 type, class_638 level,
                                          double x, double y, double z,
                                          double xd, double yd, double zd,
                                          class_5819 random) {
            return new SpeckParticle(level, x, y, z, sprites.method_18139(random), random, true);
        }
    }
}
