/*
 * Hangs vine strands from a tree's leaf positions. Each leaf, with the configured probability,
 * picks one random side. If that neighbour cell passes the context check, a strand runs straight
 * down from it, each vine attached on the face toward the leaf. A strand stops at its drawn length
 * or at the first cell that fails the check.
 */
package io.github.ralrivia.reclaimed.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2541;
import net.minecraft.class_2746;
import net.minecraft.class_4662;
import net.minecraft.class_4663;
import net.minecraft.class_5819;

public class HangingVinesDecorator extends class_4662 {
	public static final MapCodec<HangingVinesDecorator> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
		Codec.floatRange(0.0F, 1.0F).fieldOf("probability").forGetter(decorator -> decorator.probability),
		Codec.intRange(1, 32).fieldOf("max_length").forGetter(decorator -> decorator.maxLength)
	).apply(instance, HangingVinesDecorator::new));

	private final float probability;
	private final int maxLength;

	public HangingVinesDecorator(float probability, int maxLength) {
		this.probability = probability;
		this.maxLength = maxLength;
	}

	@Override
	protected class_4663<?> method_28893() {
		return ModWorldgen.HANGING_VINES;
	}

	@Override
	public void method_23469(class_4662.class_7402 context) {
		class_5819 random = context.method_43320();
		for (class_2338 leaf : context.method_43322()) {
			// A draw at or above probability skips the leaf, so 0 never adds vines and 1 tries
			// every leaf.
			if (random.method_43057() >= this.probability) {
				continue;
			}

			class_2350 side = class_2350.class_2353.field_11062.method_10183(random);
			class_2338 pos = leaf.method_10093(side);
			if (!context.method_43317(pos)) {
				continue;
			}

			// The face is the opposite of the side stepped toward, which points back at the leaf.
			class_2746 face = class_2541.method_10828(side.method_10153());
			// Half the time the strand is the full maxLength. Otherwise it is 2 plus a draw
			// bounded by maxLength - 1; Math.max keeps that bound at least 1, and Math.min keeps
			// the strand within maxLength.
			int length = random.method_43056() ? this.maxLength : Math.min(this.maxLength, 2 + random.method_43048(Math.max(1, this.maxLength - 1)));
			int i = 0;
			// Stopping at the first blocked cell means a strand never passes through another
			// block.
			while (i < length && context.method_43317(pos)) {
				context.method_43319(pos, face);
				pos = pos.method_10074();
				i++;
			}
		}
	}
}
