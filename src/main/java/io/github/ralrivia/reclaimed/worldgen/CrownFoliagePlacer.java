package io.github.ralrivia.reclaimed.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2338;
import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_4648;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

/**
 * Rounded canopy blobs with gapped, irregular edges.
 */
public class CrownFoliagePlacer extends class_4647 {
	/**
	 * foliage_height is limited to 1..6 and edge_gaps is a chance from 0 to 1.
	 */
	public static final MapCodec<CrownFoliagePlacer> CODEC = RecordCodecBuilder.mapCodec(instance ->
			method_30411(instance).and(instance.group(
					class_6017.method_35004(1, 6).fieldOf("foliage_height").forGetter(p -> p.foliageHeight),
					Codec.floatRange(0.0F, 1.0F).fieldOf("edge_gaps").forGetter(p -> p.edgeGaps)
			)).apply(instance, CrownFoliagePlacer::new)
	);

	// Leaves stay within this manhattan distance of the attachment point.
	private static final int MAX_REACH = 6;

	private final class_6017 foliageHeight;
	private final float edgeGaps;

	public CrownFoliagePlacer(class_6017 radius, class_6017 offset, class_6017 foliageHeight, float edgeGaps) {
		super(radius, offset);
		this.foliageHeight = foliageHeight;
		this.edgeGaps = edgeGaps;
	}

	@Override
	protected class_4648<?> method_28843() {
		return ModWorldgen.CROWN_FOLIAGE_PLACER;
	}

	@Override
	protected void method_23448(class_3746 level, class_4647.class_8179 setter, class_5819 random, class_4643 config,
			int maxFreeTreeHeight, class_4647.class_5208 attachment, int foliageHeight, int foliageRadius, int offset) {
		// The anchor is raised by offset above the attachment point.
		class_2338 anchor = attachment.method_27388().method_10086(offset);
		// Radius never drops below 1, even when the attachment's adjustment is negative.
		int radius = Math.max(1, foliageRadius + attachment.method_27389());

		// Up to three blobs. The first is the full-size one at the anchor; the others are
		// offset a little and may be one smaller.
		int blobs = radius == 1 ? 1 : 1 + random.method_43048(3);

		for (int b = 0; b < blobs; b++) {
			class_2338 centre = b == 0
					? anchor
					: anchor.method_10069(random.method_43048(3) - 1, random.method_43048(2), random.method_43048(3) - 1);
			// Extra blobs are the same size or one smaller, never below 1.
			int r = b == 0 ? radius : Math.max(1, radius - random.method_43048(2));

			// Rows above and below the blob's centre.
			int up = Math.max(1, foliageHeight / 2);
			int down = Math.max(0, (foliageHeight - 1) / 2);

			for (int dy = -down; dy <= up; dy++) {
				// Each row's radius shrinks elliptically with its distance from the centre row.
				float reach = dy > 0 ? up + 0.6F : down + 0.9F;
				// The +0.15 keeps at least a tiny ring on the outermost rows instead of empty
				// layers.
				float layer = r * (float) Math.sqrt(Math.max(0.0F, 1.0F - (dy / reach) * (dy / reach))) + 0.15F;

				for (int dx = -r; dx <= r; dx++) {
					for (int dz = -r; dz <= r; dz++) {
						float d = (float) Math.sqrt(dx * dx + dz * dz);
						if (d > layer + 0.35F) {
							continue;
						}

						class_2338 leaf = centre.method_10069(dx, dy, dz);
						// Distance is measured to the anchor's x and z but to the unraised
						// attachment y, which clips off-centre blobs.
						if (Math.abs(leaf.method_10263() - anchor.method_10263())
								+ Math.abs(leaf.method_10264() - attachment.method_27388().method_10264())
								+ Math.abs(leaf.method_10260() - anchor.method_10260()) > MAX_REACH) {
							continue;
						}

						// Only the rim gets gaps.
						boolean edge = d > layer - 1.0F;
						// Example: edgeGaps 0.3 leaves about 30 percent of rim leaves out.
						if (edge && random.method_43057() < edgeGaps) {
							continue;
						}

						method_34359(level, setter, random, config, leaf);
					}
				}
			}
		}
	}

	/**
	 * The foliage height sampled here is what method_23448 later receives as foliageHeight.
	 */
	@Override
	public int method_26989(class_5819 random, int height, class_4643 config) {
		return foliageHeight.method_35008(random);
	}

	@Override
	protected boolean method_23451(class_5819 random, int localX, int localY, int localZ, int range, boolean large) {
		// The shape is decided entirely in method_23448; nothing is skipped here.
		return false;
	}
}
