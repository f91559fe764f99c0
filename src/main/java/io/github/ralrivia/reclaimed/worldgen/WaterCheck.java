package io.github.ralrivia.reclaimed.worldgen;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3754;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6910;
import net.minecraft.class_7138;
import net.minecraft.class_7924;

/**
 * Tells whether a structure site is too wet to build on.
 */
public final class WaterCheck {
	/**
	 * The tags choose the thresholds. If a structure carries both, dry_land wins; untagged
	 * structures are never too wet.
	 */
	public static final class_6862<class_3195> DRY_LAND = tag("dry_land");
	public static final class_6862<class_3195> SHALLOW_WATER = tag("shallow_water");

	private static final int DRY_LAND_MAX_DEPTH = 1;
	private static final int SHALLOW_MAX_DEPTH = 3;

	// Share of sampled columns that may be water before the site counts as too wet
	private static final double DRY_LAND_WET_SHARE = 0.10;
	private static final double SHALLOW_WET_SHARE = 0.25;

	private static final int STEP = 3;
	private static final int SKY_CHECK = 15;

	private WaterCheck() {
	}

	private static class_6862<class_3195> tag(String name) {
		return class_6862.method_40092(class_7924.field_41246, class_2960.method_60655("reclaimed", name));
	}

	/**
	 * Returns true when the structure's site counts as too wet for its tag.
	 */
	public static boolean tooWet(class_6880<class_3195> structure, List<class_3443> pieces, class_2794 generator, class_7138 random) {
		int maxDepth;
		double wetShare;
		if (structure.method_40220(DRY_LAND)) {
			maxDepth = DRY_LAND_MAX_DEPTH;
			wetShare = DRY_LAND_WET_SHARE;
		} else if (structure.method_40220(SHALLOW_WATER)) {
			maxDepth = SHALLOW_MAX_DEPTH;
			wetShare = SHALLOW_WET_SHARE;
		} else {
			return false;
		}

		// Only noise-based generators can be sampled here
		if (pieces.isEmpty() || !(generator instanceof class_3754)) {
			return false;
		}

		class_6910 terrain = random.method_42370().comp_487();
		class_6910 roughSurface = random.method_42370().comp_4450();
		int sea = generator.method_16398();
		// One below the deepest allowed water. With sea 63 and dry land, bottom is 61, so water()
		// checks 61 to 63.
		int bottom = sea - maxDepth - 1;

		// Water at the centre of the first piece rules the site out at once
		class_3341 first = pieces.getFirst().method_14935();
		if (water(terrain, roughSurface, first.method_22874().method_10263(), first.method_22874().method_10260(), bottom, sea)) {
			return true;
		}

		// Pieces may overlap, so shared columns are counted once. x fills the high 32 bits; z is
		// masked so a negative z cannot overwrite them.
		Set<Long> seen = new HashSet<>();
		int samples = 0;
		int wet = 0;
		for (class_3443 piece : pieces) {
			class_3341 box = piece.method_14935();
			// Running past the edge and clamping always samples the far edge. A box from 0 to 7
			// with STEP 3 samples 0, 3, 6 and 7.
			for (int x = box.method_35415(); x <= box.method_35418() + STEP - 1; x += STEP) {
				for (int z = box.method_35417(); z <= box.method_35420() + STEP - 1; z += STEP) {
					int sx = Math.min(x, box.method_35418());
					int sz = Math.min(z, box.method_35420());
					if (!seen.add(((long) sx << 32) ^ (sz & 0xFFFFFFFFL))) {
						continue;
					}

					samples++;
					if (water(terrain, roughSurface, sx, sz, bottom, sea)) {
						wet++;
					}
				}
			}
		}

		// Strictly greater. With 20 samples and a 0.10 share, 3 wet columns are too wet and 2 are
		// not.
		return wet > samples * wetShare;
	}

	private static boolean water(class_6910 terrain, class_6910 roughSurface, int x, int z, int bottom, int sea) {
		// Solid ground between the allowed depth and sea level means no water
		for (int y = bottom; y <= sea; y++) {
			if (solid(terrain, x, y, z)) {
				return false;
			}
		}

		// Solid terrain above sea level means land
		for (int y = sea + STEP; y <= sea + SKY_CHECK; y += STEP) {
			if (solid(terrain, x, y, z)) {
				return false;
			}
		}

		// The rough surface estimate must also stay close to sea level
		return roughSurface.method_40464(new class_6910.class_6914(x, 0, z)) <= sea + SKY_CHECK;
	}

	private static boolean solid(class_6910 terrain, int x, int y, int z) {
		// A density above zero counts as solid.
		return terrain.method_40464(new class_6910.class_6914(x, y, z)) > 0.0;
	}
}
