/*
 * Registers three sound events under reclaimed ids when the class loads; the empty initialize only
 * forces that loading.
 */
package io.github.ralrivia.reclaimed.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

/** Ambient sound events. */
public final class ModSounds {
	public static final class_3414 METAL_CREAK = register("ambient.metal_creak");
	public static final class_3414 WIND_HOWL = register("ambient.wind_howl");
	public static final class_3414 WATER_DRIP = register("ambient.water_drip");

	private static class_3414 register(String path) {
		class_2960 id = class_2960.method_60655("reclaimed", path);
		// One id serves both as the registry key and as the id the event is built from.
		return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
	}

	private ModSounds() {
	}

	public static void initialize() {
	}
}
