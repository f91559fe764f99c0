/*
 * Rejects a tree position when a piece of a structure start overlaps a box around it. The box
 * reaches margin blocks out on each horizontal side and runs from 2 below to height above the
 * position. The check runs only inside a generation region; anywhere else the position is allowed.
 * If a structure lookup throws, the position is allowed as well, and only the first such failure
 * is logged because warned is static and never reset.
 */
package io.github.ralrivia.reclaimed.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.github.ralrivia.reclaimed.Reclaimed;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_3233;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3449;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6661;
import net.minecraft.class_6798;

public class StructureClearanceFilter extends class_6661 {
	public static final MapCodec<StructureClearanceFilter> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
		Codec.intRange(0, 16).fieldOf("margin").forGetter(filter -> filter.margin),
		Codec.intRange(1, 48).fieldOf("height").forGetter(filter -> filter.height)
	).apply(instance, StructureClearanceFilter::new));

	private static boolean warned;

	private final int margin;
	private final int height;

	public StructureClearanceFilter(int margin, int height) {
		this.margin = margin;
		this.height = height;
	}

	@Override
	protected boolean method_38918(class_5444 context, class_5819 random, class_2338 pos) {
		class_5281 level = context.method_34383();
		if (!(level instanceof class_3233 region)) {
			return true;
		}

		// At (100, 64, -5) with margin 3 and height 20, the box covers x 97 to 103, y 62 to 84 and
		// z -8 to -2.
		class_3341 area = new class_3341(
			pos.method_10263() - this.margin,
			pos.method_10264() - 2,
			pos.method_10260() - this.margin,
			pos.method_10263() + this.margin,
			pos.method_10264() + this.height,
			pos.method_10260() + this.margin
		);
		try {
			class_5138 structures = region.method_8410().method_27056().method_29951(region);
			// Shifting right by 4 turns block coordinates into chunk coordinates, rounding down
			// for negatives too, so every chunk the box touches is searched; z -8 to -2 gives
			// chunk -1 only.
			for (int cx = area.method_35415() >> 4; cx <= area.method_35418() >> 4; cx++) {
				for (int cz = area.method_35417() >> 4; cz <= area.method_35420() >> 4; cz++) {
					for (class_3449 start : structures.method_41035(new class_1923(cx, cz), structure -> true)) {
						// Starts that fail method_16657, or whose overall bounds miss the box, are
						// skipped before each piece's own bounds are tested.
						if (!start.method_16657() || !start.method_14969().method_14657(area)) {
							continue;
						}

						for (class_3443 piece : start.method_14963()) {
							if (piece.method_14935().method_14657(area)) {
								return false;
							}
						}
					}
				}
			}
		} catch (RuntimeException e) {
			if (!warned) {
				warned = true;
				Reclaimed.LOGGER.warn("Could not check structures around a tree at {}", pos, e);
			}
		}

		return true;
	}

	@Override
	public class_6798<?> method_39615() {
		return ModWorldgen.STRUCTURE_CLEARANCE;
	}
}
