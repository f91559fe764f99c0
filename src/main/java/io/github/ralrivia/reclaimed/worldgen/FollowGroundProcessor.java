package io.github.ralrivia.reclaimed.worldgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3341;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_5425;

/**
 * Sets a structure on the ground instead of across it.
 *
 * <p>The template's non-air blocks are grouped into columns. A column that stands taller than
 * {@code low_height} from its base keeps its place, and its base block gets a foundation down to
 * the ground. Blocks of low columns are moved onto the ground, column by column, keeping their
 * height above it; only the upper blocks of a low column whose top reaches past
 * {@code low_height} stay put. Ground is read from the heightmap, and only inside the
 * settings' bounding box.
 */
public class FollowGroundProcessor extends class_3491 {
	/**
	 * low_height defaults to 4 and max_foundation_depth to 40 when left out of the data.
	 */
	public static final MapCodec<FollowGroundProcessor> CODEC = RecordCodecBuilder.mapCodec(instance -> instance
			.group(
					Codec.intRange(0, 32).fieldOf("low_height").orElse(4).forGetter(p -> p.lowHeight),
					class_2680.field_24734.fieldOf("foundation").forGetter(p -> p.foundation),
					Codec.intRange(1, 64).fieldOf("max_foundation_depth").orElse(40).forGetter(p -> p.maxFoundationDepth)
			)
			.apply(instance, FollowGroundProcessor::new)
	);

	private final int lowHeight;
	private final class_2680 foundation;
	private final int maxFoundationDepth;

	public FollowGroundProcessor(int lowHeight, class_2680 foundation, int maxFoundationDepth) {
		this.lowHeight = lowHeight;
		this.foundation = foundation;
		this.maxFoundationDepth = maxFoundationDepth;
	}

	@Override
	public List<class_3499.class_3501> method_49887(class_5425 level, class_2338 offset, class_2338 pivot,
			List<class_3499.class_3501> originals, List<class_3499.class_3501> processed, class_3492 settings) {
		// Originals and processed are matched by index, so lists of different length are passed on
		// unchanged.
		if (originals.size() != processed.size()) {
			return processed;
		}

		Map<Long, Column> columns = new HashMap<>();
		for (class_3499.class_3501 info : originals) {
			// Air blocks do not count toward any column's height.
			if (info.comp_1342().method_26215()) {
				continue;
			}

			class_2338 p = info.comp_1341();
			columns.computeIfAbsent(key(p.method_10263(), p.method_10260()), k -> new Column()).add(p.method_10264());
		}

		class_3341 box = settings.method_15124();
		// Ground is looked up once per world x and z.
		Map<Long, Integer> groundCache = new HashMap<>();
		List<class_3499.class_3501> out = new ArrayList<>(processed.size());

		for (int i = 0; i < processed.size(); i++) {
			class_3499.class_3501 original = originals.get(i);
			class_3499.class_3501 current = processed.get(i);

			class_2338 local = original.comp_1341();
			class_2338 pos = current.comp_1341();
			Column column = columns.get(key(local.method_10263(), local.method_10260()));

			// A null bounding box counts everywhere as inside; blocks outside the box are left
			// untouched so ground is never read outside it.
			boolean here = box == null
					|| pos.method_10263() >= box.method_35415() && pos.method_10263() <= box.method_35418()
					&& pos.method_10260() >= box.method_35417() && pos.method_10260() <= box.method_35420();
			if (column == null || !here) {
				out.add(current);
				continue;
			}

			int ground = groundCache.computeIfAbsent(key(pos.method_10263(), pos.method_10260()),
					k -> level.method_8624(class_2902.class_2903.field_13195, pos.method_10263(), pos.method_10260()) - 1);

			// Columns standing taller than the low height keep their place.
			if (column.standingHeight() > lowHeight) {
				out.add(current);
				// Only the y = 0 block of a standing column gets a foundation; the fill stops
				// above the ground block.
				if (local.method_10264() == 0) {
					// Fill under the base block down to the ground, at most maxFoundationDepth blocks.
					int y = pos.method_10264() - 1;
					for (int n = 0; y > ground && n < maxFoundationDepth; y--, n++) {
						out.add(new class_3499.class_3501(new class_2338(pos.method_10263(), y, pos.method_10260()), foundation, null));
					}
				}
				continue;
			}

			// Upper blocks of a column whose top reaches past the low height stay where they are.
			if (local.method_10264() != 0 && column.top > lowHeight) {
				out.add(current);
				continue;
			}

			// Low blocks keep their local height above the ground, so y = 0 lands on the ground
			// block.
			out.add(new class_3499.class_3501(
					new class_2338(pos.method_10263(), ground + local.method_10264(), pos.method_10260()),
					current.comp_1342(),
					current.comp_1343()
			));
		}

		return out;
	}

	private static long key(int x, int z) {
		// Packs x into the high 32 bits and z into the low 32; masking z stops its sign from
		// overwriting x.
		return ((long) x << 32) ^ (z & 0xFFFFFFFFL);
	}

	@Override
	protected class_3828<?> method_16772() {
		return ModWorldgen.FOLLOW_GROUND;
	}

	private static final class Column {
		private long filled;
		private int top = -1;

		void add(int y) {
			// Only y in 0..63 fits the bitmask; other heights still raise top.
			if (y >= 0 && y < 64) {
				filled |= 1L << y;
			}
			top = Math.max(top, y);
		}

		/** Number of filled cells counted up from y = 0 before the first gap. */
		int standingHeight() {
			// Counts trailing set bits. Example: filled 0b1011 gives 2, since y = 2 is the first
			// gap.
			return Long.numberOfTrailingZeros(~filled);
		}
	}
}
