package io.github.ralrivia.reclaimed.client.mixin;

import io.github.ralrivia.reclaimed.config.ReclaimedConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11398;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_7285;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Lets the player thin out the ambient fog, but only in Reclaimed's own biomes
 * and only when the haze setting is below thick. Thick haze and other biomes
 * are left untouched.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_11398.class)
public abstract class AtmosphericFogMixin {

    @Inject(method = "method_42591", at = @At("TAIL"))
    private void reclaimed$haze(class_7285 fog, class_4184 camera, class_638 level,
                                float viewDistance, class_9779 partialTick, CallbackInfo ci) {
        ReclaimedConfig.Haze haze = ReclaimedConfig.get().haze;
        // Thick haze keeps vanilla fog everywhere, so the biome lookup is skipped.
        if (haze == ReclaimedConfig.Haze.THICK) return;

        // The biome is taken at the camera's block position; an unregistered biome with no key
        // counts as outside.
        boolean inReclaimedBiome = level.method_23753(camera.method_19328()).method_40230()
                .map(key -> key.method_29177().method_12836().equals("reclaimed"))
                .orElse(false);
        if (!inReclaimedBiome) return;

        if (haze == ReclaimedConfig.Haze.LIGHT) {
            // Light haze pushes the fog start out, e.g. a start of 16 becomes 16 * 3 + 24 = 72,
            // and doubles the end.
            fog.field_60582 = fog.field_60582 * 3.0F + 24.0F;
            fog.field_60584 *= 2.0F;
        } else { // otherwise: push the fog out past the render distance, entirely
            fog.field_60582 = 1024.0F;
            fog.field_60584 = 2048.0F;
        }
    }
}
