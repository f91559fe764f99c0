/*
 * Grows a bare trunk upward from pos, recording each placed trunk block in column, then draws
 * limbs from rows of that column through GnarledTrunkPlacer.limb. It returns the foliage points it
 * collected: a limb's end when limb returns true and a roll under leafTuftChance passes, plus the
 * spot above the top on a separate roll. An empty list gives a leafless tree.
 */
package io.github.ralrivia.reclaimed.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5141;
import net.minecraft.class_5142;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

/**
 * A bare trunk that may kink once to one side, with limbs spread around it.
 *
 * <p>Foliage is only attached by chance, at the end of a limb or on top of the trunk.
 */
public class DeadTrunkPlacer extends class_5141 {
	public static final MapCodec<DeadTrunkPlacer> CODEC = RecordCodecBuilder.mapCodec(instance ->
			method_28904(instance).and(instance.group(
					class_6017.method_35004(0, 10).fieldOf("branch_count").forGetter(p -> p.branchCount),
					class_6017.method_35004(1, 8).fieldOf("branch_length").forGetter(p -> p.branchLength),
					Codec.floatRange(0.0F, 1.0F).fieldOf("leaf_tuft_chance").forGetter(p -> p.leafTuftChance)
			)).apply(instance, DeadTrunkPlacer::new)
	);

	private final class_6017 branchCount;
	private final class_6017 branchLength;
	private final float leafTuftChance;

	public DeadTrunkPlacer(int baseHeight, int heightRandA, int heightRandB,
			class_6017 branchCount, class_6017 branchLength, float leafTuftChance) {
		super(baseHeight, heightRandA, heightRandB);
		this.branchCount = branchCount;
		this.branchLength = branchLength;
		this.leafTuftChance = leafTuftChance;
	}

	@Override
	protected class_5142<?> method_28903() {
		return ModWorldgen.DEAD_TRUNK_PLACER;
	}

	@Override
	public List<class_4647.class_5208> method_26991(class_3746 level, BiConsumer<class_2338, class_2680> setter, class_5819 random,
			int height, class_2338 pos, class_4643 config) {
		List<class_4647.class_5208> tufts = new ArrayList<>();

		method_27400(level, setter, random, pos.method_10074(), config);

		class_2350 lean = class_2350.class_2353.field_11062.method_10183(random);
		// One tree in three kinks, at a row in the upper half: height 9 gives 4 + 0..3, so rows 4
		// to 7; otherwise -1 means no kink.
		int kink = random.method_43048(3) == 0 ? height / 2 + random.method_43048(Math.max(1, height / 2)) : -1;

		// Indexed by row; above a kink it holds the shifted positions, so limbs start on the
		// actual trunk.
		class_2338[] column = new class_2338[height];
		class_2338 p = pos;
		for (int dy = 0; dy < height; dy++) {
			// Rows 0 and 1 never kink, and for heights 2 and 3 the drawn row is always 1, so those
			// trunks stay straight. The extra log before the shift joins the two offset halves
			// side by side.
			if (dy == kink && dy > 1) {
				method_35375(level, setter, random, p, config);
				p = p.method_10093(lean);
			}
			method_35375(level, setter, random, p, config);
			column[dy] = p;
			p = p.method_10084();
		}

		int limbs = branchCount.method_35008(random);
		float angle = random.method_43057() * (float) (Math.PI * 2);
		int lastStart = -1;
		for (int i = 0; i < limbs; i++) {
			// Roughly even angle spread, jittered.
			angle += (float) (Math.PI * 2) / Math.max(limbs, 1) + (random.method_43057() - 0.5F);
			// The start row falls 40 to 95 percent of the way up and is clamped to 1..height-1;
			// height 10 gives rows 4 to 9.
			int startDy = class_3532.method_15340((int) (height * (0.4F + 0.55F * random.method_43057())), 1, height - 1);
			// Only the previous limb's row is checked, so limbs that are not consecutive may still
			// share a row.
			if (startDy == lastStart) {
				startDy = startDy > 1 ? startDy - 1 : Math.min(height - 1, startDy + 1);
			}
			lastStart = startDy;

			class_2338 start = column[startDy];
			int length = branchLength.method_35008(random);
			// One limb in six dips by a block; the rest rise by at least half their length.
			int rise = random.method_43048(6) == 0 ? -1 : (length + 1) / 2 + random.method_43048(length + 1);
			// Horizontal reach is length along the angle, rounded: angle 0 with length 4 ends 4
			// blocks along x.
			class_2338 end = start.method_10069(
					class_3532.method_15375(class_3532.method_15362(angle) * length + 0.5F),
					rise,
					class_3532.method_15375(class_3532.method_15374(angle) * length + 0.5F)
			);

			if (GnarledTrunkPlacer.limb(level, setter, random, start, end, config) && random.method_43057() < leafTuftChance) {
				tufts.add(new class_4647.class_5208(end, -1, false));
			}
		}

		if (random.method_43057() < leafTuftChance) {
			tufts.add(new class_4647.class_5208(column[height - 1].method_10084(), -1, false));
		}

		return tufts;
	}
}
