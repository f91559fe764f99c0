/*
 * Declares every block of the mod as a static final field, each built by register from a name, a
 * constructor that takes a settings object, and a settings chain. register turns the name into a
 * key in the mod namespace and attaches the key to the settings. It then builds the block,
 * registers it under that key and hands it to class_1802.method_7989. Fields that copy another
 * block's settings through method_9630 depend on that block's field, and the helpers litter,
 * stairs and sign only preset parts of the chain.
 */
package io.github.ralrivia.reclaimed.block;

import io.github.ralrivia.reclaimed.Reclaimed;

import java.util.function.Function;

import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2389;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2541;
import net.minecraft.class_2544;
import net.minecraft.class_2577;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5172;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8177;
import net.minecraft.class_8923;

public final class ModBlocks {
    private ModBlocks() {}

    /**
     * Base for CONCRETE_SLAB, CONCRETE_STAIRS and CONCRETE_WALL, and also for the mossy slab and
     * wall, which copy it through method_9630. Changing these values changes all five.
     */
    public static final class_2248 CONCRETE = register("concrete", class_2248::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16023)
            .method_51368(class_2766.field_12653)
            .method_9629(1.8f, 6.0f)
            .method_9626(class_2498.field_11544)
            .method_29292());

    /**
     * Built by MossyConcreteBlock, which converts neighbouring CONCRETE into this block. The
     * settings match CONCRETE apart from the method_31710 argument and the trailing method_9640
     * call, which IVY also has.
     */
    public static final class_2248 MOSSY_CONCRETE = register("mossy_concrete", MossyConcreteBlock::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15995)
            .method_51368(class_2766.field_12653)
            .method_9629(1.8f, 6.0f)
            .method_9626(class_2498.field_11544)
            .method_29292()
            .method_9640());

    public static final class_2248 CRACKED_ASPHALT = register("cracked_asphalt", class_2248::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16009)
            .method_51368(class_2766.field_12653)
            .method_9629(1.5f, 6.0f)
            .method_9626(class_2498.field_27202)
            .method_29292());

    /**
     * Built by RustedMetalBlock, and RUSTED_METAL_SLAB and RUSTED_METAL_STAIRS copy these
     * settings.
     */
    public static final class_2248 RUSTED_METAL = register("rusted_metal", RustedMetalBlock::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15987)
            .method_51368(class_2766.field_18284)
            .method_9629(3.0f, 6.0f)
            .method_9626(class_2498.field_27204)
            .method_29292());

    public static final class_2248 RUBBLE = register("rubble", class_2248::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16023)
            .method_51368(class_2766.field_12643)
            .method_9632(0.8f)
            .method_9626(class_2498.field_11529));

    /**
     * Shares its sound, note and 0.3 value with BROKEN_GLASS_PANE, but adds four hooks taken from
     * class_2246 that the pane does not get.
     */
    public static final class_2248 BROKEN_GLASS = register("broken_glass", class_8923::new, class_4970.class_2251.method_9637()
            .method_51368(class_2766.field_12645)
            .method_9632(0.3f)
            .method_9626(class_2498.field_11537)
            .method_22488()
            .method_26235(class_2246::method_26114)
            .method_26236(class_2246::method_26122)
            .method_26243(class_2246::method_26122)
            .method_26245(class_2246::method_26122));

    public static final class_2248 BROKEN_GLASS_PANE = register("broken_glass_pane", class_2389::new, class_4970.class_2251.method_9637()
            .method_51368(class_2766.field_12645)
            .method_9632(0.3f)
            .method_9626(class_2498.field_11537)
            .method_22488());

    /**
     * Each derived field from here on names an earlier field in its initializer. Java rejects a
     * forward reference by simple name in a static initializer, so each line must stay below the
     * field it copies.
     */
    public static final class_2248 CONCRETE_SLAB = register("concrete_slab", class_2482::new, class_4970.class_2251.method_9630(CONCRETE));
    /**
     * The stairs helper builds the block from CONCRETE's default state and copies CONCRETE's
     * settings.
     */
    public static final class_2248 CONCRETE_STAIRS = stairs("concrete_stairs", CONCRETE);
    public static final class_2248 CONCRETE_WALL = register("concrete_wall", class_2544::new, class_4970.class_2251.method_9630(CONCRETE).method_51369());
    /**
     * MOSSY_CONCRETE_SLAB and MOSSY_CONCRETE_WALL copy CONCRETE rather than MOSSY_CONCRETE and
     * override only the method_31710 argument with the mossy one. MOSSY_CONCRETE_STAIRS on the
     * next line takes MOSSY_CONCRETE itself as its base.
     */
    public static final class_2248 MOSSY_CONCRETE_SLAB = register("mossy_concrete_slab", class_2482::new, class_4970.class_2251.method_9630(CONCRETE).method_31710(class_3620.field_15995));
    public static final class_2248 MOSSY_CONCRETE_STAIRS = stairs("mossy_concrete_stairs", MOSSY_CONCRETE);
    public static final class_2248 MOSSY_CONCRETE_WALL = register("mossy_concrete_wall", class_2544::new, class_4970.class_2251.method_9630(CONCRETE).method_31710(class_3620.field_15995).method_51369());
    public static final class_2248 CRACKED_ASPHALT_SLAB = register("cracked_asphalt_slab", class_2482::new, class_4970.class_2251.method_9630(CRACKED_ASPHALT));
    public static final class_2248 CRACKED_ASPHALT_STAIRS = stairs("cracked_asphalt_stairs", CRACKED_ASPHALT);
    public static final class_2248 RUSTED_METAL_SLAB = register("rusted_metal_slab", class_2482::new, class_4970.class_2251.method_9630(RUSTED_METAL));
    public static final class_2248 RUSTED_METAL_STAIRS = stairs("rusted_metal_stairs", RUSTED_METAL);

    /**
     * Uses the same class_2389 constructor as BROKEN_GLASS_PANE, but with metal-like settings:
     * strength 3.0/6.0, a different sound and method_29292.
     */
    public static final class_2248 CHAIN_LINK_FENCE = register("chain_link_fence", class_2389::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15987)
            .method_9629(3.0f, 6.0f)
            .method_9626(class_2498.field_24119)
            .method_29292()
            .method_22488());

    public static final class_2248 RUSTY_PIPE = register("rusty_pipe", class_5172::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15987)
            .method_9629(3.0f, 6.0f)
            .method_9626(class_2498.field_27204)
            .method_29292()
            .method_22488());

    /**
     * Its settings are identical to RUSTED_METAL's, and only the constructor differs (class_2465
     * instead of RustedMetalBlock).
     */
    public static final class_2248 RUSTY_BARREL = register("rusty_barrel", class_2465::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15987)
            .method_51368(class_2766.field_18284)
            .method_9629(3.0f, 6.0f)
            .method_9626(class_2498.field_27204)
            .method_29292());

    /**
     * A lambda is needed here because class_2533's constructor takes class_8177.field_42819 before
     * the settings, which a one-argument constructor reference cannot supply.
     */
    public static final class_2248 RUSTED_GRATE = register("rusted_grate", properties -> new class_2533(class_8177.field_42819, properties), class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15987)
            .method_9629(4.0f, 6.0f)
            .method_9626(class_2498.field_27204)
            .method_29292()
            .method_22488()
            .method_26235(class_2246::method_26114));

    public static final class_2248 PEELING_WALLPAPER = register("peeling_wallpaper", class_2248::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16003)
            .method_51368(class_2766.field_12651)
            .method_9632(1.0f)
            .method_9626(class_2498.field_11547)
            .method_50013());

    public static final class_2248 CRACKED_TILES = register("cracked_tiles", class_2248::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16025)
            .method_51368(class_2766.field_12653)
            .method_9629(1.5f, 6.0f)
            .method_9626(class_2498.field_11544)
            .method_29292());

    /**
     * Shares the class_2577 constructor with the litter blocks but keeps collision, since it lacks
     * their method_9634 and method_9618 calls.
     */
    public static final class_2248 DIRTY_CARPET = register("dirty_carpet", class_2577::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_15992)
            .method_9632(0.1f)
            .method_9626(class_2498.field_11543)
            .method_50013());

    /**
     * These three differ only in the color and sound passed to the litter helper.
     */
    public static final class_2248 SCATTERED_PAPERS = litter("scattered_papers", class_3620.field_15986, class_2498.field_11543);
    public static final class_2248 GLASS_SHARDS = litter("glass_shards", class_3620.field_16008, class_2498.field_11537);
    public static final class_2248 TRASH = litter("trash", class_3620.field_15978, class_2498.field_24119);

    public static final class_2248 OLD_TYRE = register("old_tyre", TyreBlock::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16009)
            .method_9632(0.6f)
            .method_9626(class_2498.field_11543)
            .method_22488());

    /**
     * Copies CRACKED_ASPHALT's settings but is built by RoadLineBlock, which adds an axis to the
     * state.
     */
    public static final class_2248 CRACKED_ASPHALT_LINE = register("cracked_asphalt_line", RoadLineBlock::new, class_4970.class_2251.method_9630(CRACKED_ASPHALT));

    /**
     * The three signs share every setting except the method_31710 color.
     */
    public static final class_2248 STOP_SIGN = sign("stop_sign", class_3620.field_16020);
    public static final class_2248 WARNING_SIGN = sign("warning_sign", class_3620.field_16010);
    public static final class_2248 SPEED_LIMIT_SIGN = sign("speed_limit_sign", class_3620.field_16022);

    /**
     * CRACKED_BRICKS and MOSSY_BRICKS both copy class_2246.field_10104 and use plain class_2248,
     * so in this code they differ only by registered name.
     */
    public static final class_2248 CRACKED_BRICKS = register("cracked_bricks", class_2248::new, class_4970.class_2251.method_9630(class_2246.field_10104));
    public static final class_2248 MOSSY_BRICKS = register("mossy_bricks", class_2248::new, class_4970.class_2251.method_9630(class_2246.field_10104));

    public static final class_2248 IVY = register("ivy", class_2541::new, class_4970.class_2251.method_9637()
            .method_31710(class_3620.field_16004)
            .method_51371()
            .method_9634()
            .method_9640()
            .method_9632(0.2f)
            .method_9626(class_2498.field_23083)
            .method_50013()
            .method_50012(class_3619.field_15971));

    /**
     * The key is created first and passed through method_63500 before factory.apply, so the block
     * is constructed with settings that already carry its own key. For example, "rusted_grate"
     * yields the key reclaimed:rusted_grate in the class_7924.field_41254 registry. The block is
     * returned, so each field holds the registered instance.
     */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory, class_4970.class_2251 settings) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(Reclaimed.MOD_ID, name));
        class_2248 block = class_2378.method_39197(class_7923.field_41175, key, factory.apply(settings.method_63500(key)));
        class_1802.method_7989(block);
        return block;
    }

    /**
     * Shared settings for small non-colliding clutter; only the color and the sound vary between
     * callers.
     */
    private static class_2248 litter(String name, class_3620 color, class_2498 sound) {
        return register(name, class_2577::new, class_4970.class_2251.method_9637()
                .method_31710(color)
                .method_51371()
                .method_9634()
                .method_9618()
                .method_9626(sound)
                .method_22488()
                .method_50012(class_3619.field_15971));
    }

    /**
     * The lambda captures base and passes its default state to class_2510, and the settings are
     * copied from base too. The base field must therefore already be initialized when this runs.
     */
    private static class_2248 stairs(String name, class_2248 base) {
        return register(name, properties -> new class_2510(base.method_9564(), properties), class_4970.class_2251.method_9630(base));
    }

    /**
     * All signs are SignPlateBlock instances with strength 1.5/3.0, so a change here applies to
     * STOP_SIGN, WARNING_SIGN and SPEED_LIMIT_SIGN together.
     */
    private static class_2248 sign(String name, class_3620 color) {
        return register(name, SignPlateBlock::new, class_4970.class_2251.method_9637()
                .method_31710(color)
                .method_9629(1.5f, 3.0f)
                .method_9626(class_2498.field_11533)
                .method_22488()
                .method_29292());
    }

    /**
     * The body is empty on purpose. Calling any static method makes the JVM initialize the class,
     * which runs every field initializer above and so every register call.
     */
    public static void initialize() {}
}
