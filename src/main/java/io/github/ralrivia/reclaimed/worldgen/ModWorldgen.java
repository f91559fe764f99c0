/*
 * Registers the mod's six worldgen types under the reclaimed namespace when the class is first
 * loaded, pairing each id with the codec that reads that type's config. It also holds the
 * replaceability test used by GnarledTrunkPlacer. initialize has no body; calling it only forces
 * this class to load, which runs the registrations in the static fields.
 */
package io.github.ralrivia.reclaimed.worldgen;

import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_3828;
import net.minecraft.class_4648;
import net.minecraft.class_4663;
import net.minecraft.class_5142;
import net.minecraft.class_6798;
import net.minecraft.class_7923;

public final class ModWorldgen {
	public static final class_5142<GnarledTrunkPlacer> GNARLED_TRUNK_PLACER = class_2378.method_10230(
		class_7923.field_41151,
		id("gnarled_trunk_placer"),
		new class_5142<>(GnarledTrunkPlacer.CODEC)
	);
	public static final class_5142<DeadTrunkPlacer> DEAD_TRUNK_PLACER = class_2378.method_10230(
		class_7923.field_41151,
		id("dead_trunk_placer"),
		new class_5142<>(DeadTrunkPlacer.CODEC)
	);
	public static final class_4648<CrownFoliagePlacer> CROWN_FOLIAGE_PLACER = class_2378.method_10230(
		class_7923.field_41150,
		id("crown_foliage_placer"),
		new class_4648<>(CrownFoliagePlacer.CODEC)
	);
	public static final class_4663<HangingVinesDecorator> HANGING_VINES = class_2378.method_10230(
		class_7923.field_41153,
		id("hanging_vines"),
		new class_4663<>(HangingVinesDecorator.CODEC)
	);
	public static final class_6798<StructureClearanceFilter> STRUCTURE_CLEARANCE = class_2378.method_10230(
		class_7923.field_41148,
		id("structure_clearance"),
		() -> StructureClearanceFilter.CODEC
	);
	public static final class_3828<FollowGroundProcessor> FOLLOW_GROUND = class_2378.method_10230(
		class_7923.field_41161,
		id("follow_ground"),
		() -> FollowGroundProcessor.CODEC
	);

	private ModWorldgen() {
	}

	private static class_2960 id(String name) {
		return class_2960.method_60655("reclaimed", name);
	}

	/**
	 * A cell can take a log when its state is empty or belongs to the block tag field_44470.
	 */
	static boolean isTreeReplaceable(class_2680 state) {
		return state.method_26215() || state.method_26164(class_3481.field_44470);
	}

	public static void initialize() {
	}
}
