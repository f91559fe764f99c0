package io.github.ralrivia.reclaimed.mixin;

import com.mojang.datafixers.util.Either;

import io.github.ralrivia.reclaimed.worldgen.WaterCheck;

import java.util.Optional;

import net.minecraft.class_3195;
import net.minecraft.class_6626;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Keeps structures out of water.
 *
 * <p>For structures tagged as dry-land or shallow-water ones, a found generation point is
 * discarded when {@link WaterCheck} finds its pieces' bounding box too wet.
 */
@Mixin(class_3195.class)
public abstract class StructureMixin {
	/**
	 * Runs after a generation point is found, so the pieces already exist and their box can be
	 * measured.
	 */
	@Inject(method = "method_47932", at = @At("RETURN"), cancellable = true)
	private void reclaimed$keepOutOfWater(class_3195.class_7149 context,
			CallbackInfoReturnable<Optional<class_3195.class_7150>> cir) {
		Optional<class_3195.class_7150> found = cir.getReturnValue();
		if (found.isEmpty()) {
			return;
		}

		class_6880<class_3195> holder = context.comp_561()
				.method_30530(class_7924.field_41246)
				.method_47983((class_3195) (Object) this);
		// Untagged structures are returned untouched.
		if (!holder.method_40220(WaterCheck.DRY_LAND) && !holder.method_40220(WaterCheck.SHALLOW_WATER)) {
			return;
		}

		class_3195.class_7150 stub = found.get();
		class_6626 pieces = stub.method_44019();

		// Returning empty drops this point entirely, so the structure does not spawn at this
		// location.
		if (WaterCheck.tooWet(holder, pieces.method_38714().comp_132(), context.comp_562(), context.comp_564())) {
			cir.setReturnValue(Optional.empty());
		} else {
			// Hand back the pieces already generated so they are not generated again.
			cir.setReturnValue(Optional.of(new class_3195.class_7150(stub.comp_571(), Either.right(pieces))));
		}
	}
}
