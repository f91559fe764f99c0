package io.github.ralrivia.reclaimed.config;

import io.github.ralrivia.reclaimed.Reclaimed;
import io.github.ralrivia.reclaimed.mixin.RandomSpreadAccessor;

import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_6872;
import net.minecraft.class_7059;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

/**
 * Applies the structure-frequency setting to Reclaimed's own structure sets by scaling the
 * spacing and separation of their random-spread placements when the server starts.
 */
public final class StructureSpacing {
	private StructureSpacing() {
	}

	public static void initialize() {
		ServerLifecycleEvents.SERVER_STARTING.register(StructureSpacing::apply);
	}

	/**
	 * Runs at server start, so a changed setting takes effect on the next server start only.
	 */
	private static void apply(MinecraftServer server) {
		float factor = ReclaimedConfig.get().structures.spacing;
		// NORMAL leaves the placements exactly as the data defines them.
		if (factor == 1.0F) {
			return;
		}

		class_2378<class_7059> sets = server.method_30611()
				.method_30530(class_7924.field_41248);

		for (Map.Entry<class_5321<class_7059>, class_7059> entry : sets.method_29722()) {
			// Only structure sets in the reclaimed namespace are scaled.
			if (!entry.getKey().method_29177().method_12836().equals("reclaimed")) {
				continue;
			}
			if (!(entry.getValue().comp_511() instanceof class_6872 placement)) {
				continue;
			}

			// Keep separation at least one below spacing, or placement would have no
			// room left to find a point.
			int spacing = Math.max(2, Math.round(placement.method_41632() * factor));
			// Example with factor 0.7, spacing 10 and separation 8: spacing becomes 7 and
			// separation rounds to 6, which stays below 7.
			int separation = Math.min(spacing - 1, Math.max(0, Math.round(placement.method_41633() * factor)));

			RandomSpreadAccessor accessor = (RandomSpreadAccessor) (Object) placement;
			accessor.reclaimed$setSpacing(spacing);
			accessor.reclaimed$setSeparation(separation);
		}

		Reclaimed.LOGGER.info("Reclaimed structures: {}", ReclaimedConfig.get().structures);
	}
}
