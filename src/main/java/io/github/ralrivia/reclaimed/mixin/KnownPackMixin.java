package io.github.ralrivia.reclaimed.mixin;

import net.minecraft.class_9226;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes the known pack with namespace {@code vanilla} and id {@code reclaimed} pass this
 * check, and leaves every other pack to the normal answer.
 */
@Mixin(class_9226.class)
public abstract class KnownPackMixin {
	/**
	 * Returning true at HEAD skips the normal check for this one pack; other packs run it
	 * unchanged.
	 */
	@Inject(method = "method_56931", at = @At("HEAD"), cancellable = true)
	private void reclaimed$stableWorldgen(CallbackInfoReturnable<Boolean> cir) {
		class_9226 self = (class_9226) (Object) this;
		if ("vanilla".equals(self.comp_2336()) && "reclaimed".equals(self.comp_2337())) {
			cir.setReturnValue(true);
		}
	}
}
