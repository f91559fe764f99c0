/*
 * Runs at the head of a static lifecycle method of class_7723 and, for the overworld entry only,
 * returns stable early when its generator is a class_3754 whose noise settings have a key in the
 * reclaimed namespace. Every other entry falls through to the normal method.
 */
package io.github.ralrivia.reclaimed.mixin;

import com.mojang.serialization.Lifecycle;

import net.minecraft.class_3754;
import net.minecraft.class_5321;
import net.minecraft.class_5363;
import net.minecraft.class_7723;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Reports the overworld as stable when its noise generator uses noise settings from
 * Reclaimed's namespace.
 */
@Mixin(class_7723.class)
public abstract class WorldDimensionsMixin {
	@Inject(method = "method_45515", at = @At("HEAD"), cancellable = true)
	private static void reclaimed$stableOverworld(class_5321<class_5363> key, class_5363 stem,
			CallbackInfoReturnable<Lifecycle> cir) {
		if (key != class_5363.field_25412 || !(stem.comp_1013() instanceof class_3754 generator)) {
			return;
		}

		// A settings value without a registry key yields an empty Optional, which counts as not
		// ours.
		boolean ours = generator.method_41541().method_40230()
				.map(k -> k.method_29177().method_12836().equals("reclaimed"))
				.orElse(false);
		if (ours) {
			cir.setReturnValue(Lifecycle.stable());
		}
	}
}
