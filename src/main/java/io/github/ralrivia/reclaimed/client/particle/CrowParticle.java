/*
 * Moves a crow around a circle whose centre drifts in a straight line, recomputing position from
 * the age counter each tick rather than from velocity. The constructor draws radius, speed,
 * direction and phase once, places the bird, and copies that spot into the previous-position
 * fields so the first frame does not interpolate from the spawn point. Each tick saves the old
 * position, advances age, re-places the bird, picks a wing frame and sets alpha.
 */
package io.github.ralrivia.reclaimed.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * A crow circling a slowly drifting centre, bobbing gently, alternating wing
 * flaps with glides, and fading in and out at the ends of its life. Purely
 * cosmetic.
 */
@Environment(EnvType.CLIENT)
public class CrowParticle extends class_3940 {

    private static final int FADE_TICKS = 60;

    private final class_4002 sprites;
    private final double centreX;
    private final double centreZ;
    private final double baseY;
    private final double radius;
    private final double speed;
    private final double phase;
    private final double driftX;
    private final double driftZ;
    private final int flapOffset;

    protected CrowParticle(class_638 level, double x, double y, double z,
                           double driftX, double driftZ, class_4002 sprites, class_5819 random) {
        super(level, x, y, z, sprites.method_74304());
        this.sprites = sprites;
        this.centreX = x;
        this.centreZ = z;
        this.baseY = y;
        this.radius = 5.0 + random.method_43058() * 9.0;
        // Angular speed is 0.012 to 0.018 radians per tick; when method_43048(5) returns 0 the
        // sign flips and the bird circles the other way.
        this.speed = (0.012 + random.method_43058() * 0.006) * (random.method_43048(5) == 0 ? -1 : 1);
        this.phase = random.method_43058() * Math.PI * 2.0;
        this.driftX = driftX;
        this.driftZ = driftZ;
        this.flapOffset = random.method_43048(8);

        // Lifetime is 600 to 899 ticks, and alpha starts at zero so the bird fades in.
        this.field_3847 = 600 + random.method_43048(300);
        this.field_17867 = 0.7F + random.method_43057() * 0.25F;
        this.field_3862 = false;
        this.field_3844 = 0.0F;
        this.method_74308(0.0F);
        place();
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
    }

    private void place() {
        // Position depends only on age: with radius 10 and angle 0 the bird sits 10 blocks along
        // +x from the centre plus driftX times age, while height bobs up to 0.8 above or below
        // baseY.
        double angle = phase + speed * field_3866;
        method_3063(
                centreX + Math.cos(angle) * radius + driftX * field_3866,
                baseY + Math.sin(field_3866 * 0.04 + phase) * 0.8,
                centreZ + Math.sin(angle) * radius + driftZ * field_3866);
    }

    @Override
    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;

        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }

        place();
        // flap for two stretches, glide for one, slightly offset per bird
        boolean gliding = ((field_3866 + flapOffset * 10) / 50) % 3 == 2;
        // With flapOffset 0, (age / 50) % 3 is 2 for ages 100 to 149, a glide on frame 1; at other
        // ages the frame alternates every 4 ticks, so ages 0 to 3 show frame 0 and 4 to 7 frame 1.
        int frame = gliding ? 1 : ((field_3866 + flapOffset) / 4) % 2;
        method_74307(sprites.method_18138(frame, 1));

        int left = field_3847 - field_3866;
        // Alpha ramps over 60 ticks at both ends of life: 0.5 at age 30, then 1 until 60 ticks
        // remain.
        method_74308(Math.min(1.0F, Math.min(field_3866, left) / (float) FADE_TICKS));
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
            return new CrowParticle(level, x, y, z, xd, zd, sprites, random);
        }
    }
}
