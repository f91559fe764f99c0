package io.github.ralrivia.reclaimed.client.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1058;
import net.minecraft.class_2338;
import net.minecraft.class_2400;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3940;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * A slow, translucent billboard shaped like a cloud wisp. Drifts with the
 * given wind, grows slowly as it goes, and never collides with the world.
 * Its tint follows the Reclaimed biome where it spawned.
 */
@Environment(EnvType.CLIENT)
public class MistParticle extends class_3940 {

    private final float maxAlpha;
    private final float grow;
    private final float spin;

    protected MistParticle(class_638 level, double x, double y, double z,
                           double windX, double windZ, class_1058 sprite, class_5819 random) {
        super(level, x, y, z, sprite);
        this.field_3862 = false;
        this.field_3844 = 0.0F;
        // Friction of 1 keeps the initial wind velocity for the whole life.
        this.field_28786 = 1.0F;
        this.field_3847 = 320 + random.method_43048(240);
        this.field_17867 = 3.0F + random.method_43057() * 3.0F;
        // per-particle growth rate multiplier
        this.grow = 1.0F + random.method_43057() * 0.6F;
        this.maxAlpha = 0.22F + random.method_43057() * 0.08F;
        this.spin = (random.method_43057() - 0.5F) * 0.004F;

        this.field_62637 = (random.method_43057() - 0.5F) * 0.6F;
        // movement follows the wind with a little individual wander
        this.field_3852 = windX * (0.8 + random.method_43058() * 0.4);
        // The offset of 0.4 rather than 0.5 gives a slight upward bias on average.
        this.field_3869 = (random.method_43058() - 0.4) * 0.004;
        this.field_3850 = windZ * (0.8 + random.method_43058() * 0.4);

        tint(level, x, y, z, random);
        // Starts invisible; the tick sets the real alpha.
        this.method_74308(0.0F);
    }

    private void tint(class_638 level, double x, double y, double z, class_5819 random) {
        String path = level.method_23753(class_2338.method_49637(x, y, z))
                .method_40230()
                .filter(key -> key.method_29177().method_12836().equals("reclaimed"))
                .map(key -> key.method_29177().method_12832())
                .orElse("");

        float r, g, b;
        switch (path) {
            case "flooded_lowlands" -> { r = 0.80F; g = 0.84F; b = 0.84F; }
            case "rust_fields", "wild_farmlands" -> { r = 0.86F; g = 0.83F; b = 0.76F; }
            case "city_ruins" -> { r = 0.80F; g = 0.80F; b = 0.79F; }
            default -> { r = 0.82F; g = 0.85F; b = 0.81F; }
        }
        // a little variation per particle so a field of mist isn't one flat colour
        float v = 0.95F + random.method_43057() * 0.05F;
        this.method_74305(r * v, g * v, b * v);
    }

    @Override
    public void method_3070() {
        // Previous angle is stored before the super tick, which moves and ages the particle and
        // may remove it.
        field_62638 = field_62637;
        super.method_3070();
        // Stop if the super tick removed the particle, so a dead particle gets no more updates.
        if (!method_3086()) return;

        field_62637 += spin;
        field_17867 += 0.004F * grow;

        // Fades in and out over 80 ticks at each end of life.
        float fade = Math.min(1.0F, Math.min(field_3866, field_3847 - field_3866) / 80.0F);
        method_74308(maxAlpha * fade * nearFade());
    }

    /**
     * Fade mist out as it nears the camera. A billboard that drifts onto your
     * face stops being weather and becomes a smear.
     */
    private float nearFade() {
        class_243 eye = class_310.method_1551().field_1773.method_19418().method_71156();
        // The squared distance is taken to the current position, not the interpolated one.
        double dist = Math.sqrt(eye.method_1028(field_3874, field_3854, field_3871));
        // Fully hidden within 10 blocks plus the current size, fully visible 12 blocks beyond
        // that; e.g. size 4 hides it under 14 and shows it fully past 26.
        return (float) class_3532.method_15350((dist - 10.0 - field_17867) / 12.0, 0.0, 1.0);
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
            return new MistParticle(level, x, y, z, xd, zd, sprites.method_18139(random), random);
        }
    }
}
