package io.github.ralrivia.reclaimed.mixin;

import net.minecraft.class_6872;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/** The spacing and separation of a random-spread placement, exposed so config can scale them. */
@Mixin(class_6872.class)
public interface RandomSpreadAccessor {
	/**
	 * Mutable lets the accessor write fields that are final in the target class.
	 */
	@Mutable
	@Accessor("field_37772")
	void reclaimed$setSpacing(int spacing);

	@Mutable
	@Accessor("field_37773")
	void reclaimed$setSeparation(int separation);
}
