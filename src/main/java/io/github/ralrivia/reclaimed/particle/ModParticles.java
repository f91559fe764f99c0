/*
 * Registers seven simple particle types in the reclaimed namespace while the class initializes.
 * The empty initialize serves only to force that loading.
 */
package io.github.ralrivia.reclaimed.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModParticles {
	/**
	 * Same registration as register performs, written out inline.
	 */
	public static final class_2400 FLUFF = class_2378.method_10230(
			class_7923.field_41180,
			class_2960.method_60655("reclaimed", "fluff"),
			FabricParticleTypes.simple()
	);

	/**
	 * Static fields run in declaration order, so FLUFF registers before these six.
	 */
	public static final class_2400 DRY_LEAF = register("dry_leaf");
	public static final class_2400 DUST_MOTE = register("dust_mote");
	public static final class_2400 FIREFLY = register("firefly");
	public static final class_2400 MIST = register("mist");
	public static final class_2400 POLLEN = register("pollen");
	public static final class_2400 CROW = register("crow");

	private static class_2400 register(String path) {
		return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("reclaimed", path), FabricParticleTypes.simple());
	}

	private ModParticles() {
	}

	public static void initialize() {
	}
}
