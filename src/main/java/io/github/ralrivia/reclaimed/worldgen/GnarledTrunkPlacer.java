/*
 * Builds a twisting tree trunk one or two blocks wide. The column climbs from the base and
 * sometimes steps sideways in a lean direction that can change along the way. The placer then adds
 * short roots at ground level and several limbs fanning out around the trunk. The column array
 * records where each layer ended up, so limbs start from the bent trunk rather than the straight
 * base. The top, each limb end, some midpoints and each twig add a foliage node to the returned
 * list. Roots, limbs and twigs go through placeAxisLog, which writes only into cells that
 * ModWorldgen.isTreeReplaceable accepts.
 */
package io.github.ralrivia.reclaimed.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5141;
import net.minecraft.class_5142;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

public class GnarledTrunkPlacer extends class_5141 {
	/**
	 * The shared base fields come first and the four extra fields follow in constructor order:
	 * branch_count is bounded between 0 and 10, branch_length between 1 and 10, trunk_width is 1
	 * or 2, and bend_chance is a fraction.
	 */
	public static final MapCodec<GnarledTrunkPlacer> CODEC = RecordCodecBuilder.mapCodec(instance -> method_28904(instance)
		.and(instance.group(
			class_6017.method_35004(0, 10).fieldOf("branch_count").forGetter(placer -> placer.branchCount),
			class_6017.method_35004(1, 10).fieldOf("branch_length").forGetter(placer -> placer.branchLength),
			Codec.intRange(1, 2).fieldOf("trunk_width").forGetter(placer -> placer.trunkWidth),
			Codec.floatRange(0.0F, 1.0F).fieldOf("bend_chance").forGetter(placer -> placer.bendChance)
		)).apply(instance, GnarledTrunkPlacer::new)
	);

	private final class_6017 branchCount;
	private final class_6017 branchLength;
	/**
	 * Side of the square cross-section; each layer covers trunkWidth by trunkWidth cells, from its
	 * corner toward positive x and z.
	 */
	private final int trunkWidth;
	/**
	 * Chance, for each layer allowed to bend, that the trunk steps one block sideways there.
	 */
	private final float bendChance;

	public GnarledTrunkPlacer(int baseHeight, int heightRandA, int heightRandB, class_6017 branchCount, class_6017 branchLength, int trunkWidth, float bendChance) {
		super(baseHeight, heightRandA, heightRandB);
		this.branchCount = branchCount;
		this.branchLength = branchLength;
		this.trunkWidth = trunkWidth;
		this.bendChance = bendChance;
	}

	@Override
	protected class_5142<?> method_28903() {
		return ModWorldgen.GNARLED_TRUNK_PLACER;
	}

	@Override
	public List<class_4647.class_5208> method_26991(class_3746 level, BiConsumer<class_2338, class_2680> blockSetter, class_5819 random, int height, class_2338 pos, class_4643 config) {
		List<class_4647.class_5208> crown = new ArrayList<>();
		// Runs the inherited helper once for each cell one block below the trunk footprint, before
		// any log is placed.
		for (int dx = 0; dx < this.trunkWidth; dx++) {
			for (int dz = 0; dz < this.trunkWidth; dz++) {
				method_27400(level, blockSetter, random, pos.method_10069(dx, -1, dz), config);
			}
		}

		class_2350 lean = class_2350.class_2353.field_11062.method_10183(random);
		// One position per layer, indexed by height offset, so its length must equal height; limbs
		// read their start points from it later.
		class_2338[] column = new class_2338[height];
		int x = pos.method_10263();
		int z = pos.method_10260();

		for (int dy = 0; dy < height; dy++) {
			int y = pos.method_10264() + dy;
			// Bends happen only from the third layer up to the third from the top, so the base and
			// top stay straight; with height 5, only dy 2 can bend. A bending layer places a slab
			// at the old spot, shifts x and z one block, then places the regular slab, so both
			// slabs sit at the same y and join sideways.
			if (dy >= 2 && dy < height - 2 && random.method_43057() < this.bendChance) {
				placeSlab(level, blockSetter, random, x, y, z, config);
				// One bend in three draws a fresh lean, which may be the same direction as before.
				if (random.method_43048(3) == 0) {
					lean = class_2350.class_2353.field_11062.method_10183(random);
				}

				x += lean.method_10148();
				z += lean.method_10165();
			}

			placeSlab(level, blockSetter, random, x, y, z, config);
			column[dy] = new class_2338(x, y, z);
		}

		class_2338 top = column[height - 1];
		// The top node sits one block above the last layer and takes trunkWidth as its second
		// argument.
		crown.add(new class_4647.class_5208(top.method_10084(), this.trunkWidth, false));

		// Each side has a 45% chance of a root lying along that side's axis. The root sits just
		// outside the footprint: trunkWidth blocks out on positive sides, since the footprint
		// spans pos to pos plus width minus one, and 1 block out on negative sides.
		for (class_2350 side : class_2350.class_2353.field_11062) {
			if (random.method_43057() < 0.45F) {
				class_2338 root = pos.method_10079(side, side.method_10171() == class_2350.class_2352.field_11056 ? this.trunkWidth : 1);
				// On a 2-wide trunk, half the roots shift one block along the other horizontal
				// axis so they can meet the trunk's second row.
				if (this.trunkWidth == 2 && random.method_43056()) {
					root = root.method_10093(side.method_10166() == class_2350.class_2351.field_11048 ? class_2350.field_11035 : class_2350.field_11034);
				}

				if (onGround(level, root)) {
					placeAxisLog(level, blockSetter, random, root, side.method_10166(), config);
				}
			}
		}

		// Limbs spread around the trunk: angle starts at a random heading, and each limb adds a
		// full turn divided by the count, plus up to 0.45 radians either way; with 4 limbs each
		// step is about 1.57 radians, give or take 0.45.
		int limbs = this.branchCount.method_35008(random);
		float angle = random.method_43057() * (float) (Math.PI * 2);

		for (int i = 0; i < limbs; i++) {
			angle += (float) (Math.PI * 2) / Math.max(limbs, 1) + (random.method_43057() - 0.5F) * 0.9F;
			// The start layer falls between 35% and 85% of height and is clamped into 2 to height
			// - 1 so that it indexes column; with height 10 and a draw of 0.5, 10 * 0.6 gives
			// layer 6.
			int startDy = class_3532.method_15340((int) (height * (0.35F + random.method_43057() * 0.5F)), 2, height - 1);
			class_2338 start = column[startDy];
			int length = this.branchLength.method_35008(random);
			// The end lies length blocks out along the heading and rise * length blocks up (0.5 to
			// 1.1 per block, at least 1); ox centres a 2-wide trunk, and flooring value + 0.5
			// rounds to the nearest block, so start x 10, cos 1 and length 4 give x 14.
			float rise = 0.5F + random.method_43057() * 0.6F;
			float ox = this.trunkWidth == 2 ? 0.5F : 0.0F;
			class_2338 end = new class_2338(
				class_3532.method_15375(start.method_10263() + ox + class_3532.method_15362(angle) * length + 0.5F),
				start.method_10264() + Math.max(1, class_3532.method_15375(rise * length + 0.5F)),
				class_3532.method_15375(start.method_10260() + ox + class_3532.method_15374(angle) * length + 0.5F)
			);
			// Only a limb that was placed in full gets foliage; the end node's size argument is -1
			// or 0, drawn at random.
			if (limb(level, blockSetter, random, start, end, config)) {
				crown.add(new class_4647.class_5208(end, random.method_43048(2) - 1, false));
				// Integer division truncates toward zero, so midpoints at negative coordinates
				// round toward zero.
				class_2338 mid = new class_2338(
					(start.method_10263() + end.method_10263()) / 2,
					(start.method_10264() + end.method_10264()) / 2,
					(start.method_10260() + end.method_10260()) / 2
				);
				if (length >= 4 && random.method_43056()) {
					crown.add(new class_4647.class_5208(mid, -1, false));
				}

				// Independently of the midpoint node, one in three limbs of length 4 or more grows
				// a twig from the midpoint.
				if (length >= 4 && random.method_43048(3) == 0) {
					// The twig leaves the midpoint at angle ±1 radian and reaches about 2 blocks out
					// and 1 or 2 up.
					float fork = angle + (random.method_43056() ? 1.0F : -1.0F);
					class_2338 twig = mid.method_10069(
						class_3532.method_15375(class_3532.method_15362(fork) * 2.0F + 0.5F),
						1 + random.method_43048(2),
						class_3532.method_15375(class_3532.method_15374(fork) * 2.0F + 0.5F)
					);
					if (limb(level, blockSetter, random, mid, twig, config)) {
						crown.add(new class_4647.class_5208(twig, -1, false));
					}
				}
			}
		}

		return crown;
	}

	/**
	 * Fills one trunk layer with its corner at (x, z) through the inherited placement call, not
	 * through placeAxisLog.
	 */
	private void placeSlab(class_3746 level, BiConsumer<class_2338, class_2680> blockSetter, class_5819 random, int x, int y, int z, class_4643 config) {
		for (int dx = 0; dx < this.trunkWidth; dx++) {
			for (int dz = 0; dz < this.trunkWidth; dz++) {
				method_35375(level, blockSetter, random, new class_2338(x + dx, y, z + dz), config);
			}
		}
	}

	/**
	 * Draws a straight line of logs after start up to end, taking as many steps as the largest
	 * coordinate difference so no gap appears. With a difference of (4, 2, 1) there are 4 steps,
	 * and the first lands at (1, 1, 0). Every log shares one axis: vertical if dy is at least as
	 * large as the others, otherwise x or z. Returns false for a zero-length line or at the first
	 * cell that cannot take a log; logs already placed stay.
	 */
	static boolean limb(class_3746 level, BiConsumer<class_2338, class_2680> blockSetter, class_5819 random, class_2338 start, class_2338 end, class_4643 config) {
		int dx = end.method_10263() - start.method_10263();
		int dy = end.method_10264() - start.method_10264();
		int dz = end.method_10260() - start.method_10260();
		int steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
		if (steps == 0) {
			return false;
		}

		class_2350.class_2351 axis = Math.abs(dy) >= Math.max(Math.abs(dx), Math.abs(dz))
			? class_2350.class_2351.field_11052
			: (Math.abs(dx) >= Math.abs(dz) ? class_2350.class_2351.field_11048 : class_2350.class_2351.field_11051);
		for (int s = 1; s <= steps; s++) {
			class_2338 p = start.method_10069(
				class_3532.method_15375(0.5F + (float) dx * s / steps),
				class_3532.method_15375(0.5F + (float) dy * s / steps),
				class_3532.method_15375(0.5F + (float) dz * s / steps)
			);
			if (!placeAxisLog(level, blockSetter, random, p, axis, config)) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Takes the state that the config's trunk provider gives for pos, sets its axis property, and
	 * places it through placeLogStatic.
	 */
	static boolean placeAxisLog(class_3746 level, BiConsumer<class_2338, class_2680> blockSetter, class_5819 random, class_2338 pos, class_2350.class_2351 axis, class_4643 config) {
		return placeLogStatic(level, blockSetter, random, pos, config, state -> state.method_47968(class_2465.field_11459, axis));
	}

	private static boolean placeLogStatic(class_3746 level, BiConsumer<class_2338, class_2680> blockSetter, class_5819 random, class_2338 pos, class_4643 config, Function<class_2680, class_2680> propertySetter) {
		// The cell is checked before the provider is asked, so a blocked cell draws nothing from
		// random.
		if (!level.method_16358(pos, ModWorldgen::isTreeReplaceable)) {
			return false;
		}

		blockSetter.accept(pos, propertySetter.apply(config.field_21288.method_23455(random, pos)));
		return true;
	}

	/**
	 * True when pos can take a log and the block below is not empty, holds no fluid, and fails
	 * method_45474; roots use this so they do not float.
	 */
	static boolean onGround(class_3746 level, class_2338 pos) {
		return level.method_16358(pos, ModWorldgen::isTreeReplaceable)
			&& level.method_16358(pos.method_10074(), state -> !state.method_26215() && state.method_26227().method_15769() && !state.method_45474());
	}
}
