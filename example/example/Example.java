/*
 * Starts the mod through its main and then its client entrypoints, then drives each feature
 * against small in-memory worlds and prints one line per check: registrations, the creative tab,
 * moss spread, road-line axes, metal creaks, outlines, ambient particles, the settings screen and
 * saved file, fog, pack and lifecycle rules, structure spacing and placement, ground-following
 * templates and tree growth. All scenes share the static client MC: world() replaces its level and
 * player, so each step reads whatever world was set up last. Later steps reuse leaves, world,
 * registries and config from earlier ones, so the order of the sections matters.
 */
package example;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import io.github.ralrivia.reclaimed.block.*;
import io.github.ralrivia.reclaimed.client.particle.CrowParticle;
import io.github.ralrivia.reclaimed.config.ReclaimedConfig;
import io.github.ralrivia.reclaimed.particle.ModParticles;
import io.github.ralrivia.reclaimed.worldgen.*;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

/** Starts the mod as Fabric does, plays the host's part of each job, prints what the mod did. */
public final class Example {
    /**
     * The one client shared by every scene; world() swaps its level and player, and each MC.tick()
     * is what lets sounds and particles be recorded on the current level.
     */
    static final class_310 MC = class_310.method_1551();
    /**
     * Neutral filler used for the covering roof, the ground pillars, the template blocks and the
     * tree's floor and dirt provider.
     */
    static final class_2248 BRICKS = class_2246.field_10104;

    public static void main(String[] args) throws Exception {
        var loader = FabricLoader.getInstance();
        // The path is kept so the settings written when the screen closes can be read back further
        // down.
        var file = loader.getConfigDir().resolve("reclaimed.json");
        Files.deleteIfExists(file); // a fresh game directory: every run starts from the default settings
        // Main entrypoints run before client ones, as in Fabric, so client setup can rely on
        // blocks and particle types already being registered.
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        var tab = class_7923.field_44687.method_63535(id("reclaimed:reclaimed"));
        // ours() counts only entries in the "reclaimed" namespace, and the five worldgen
        // registries are summed into one number. A block with no render layer prints "solid", the
        // translucent layer "translucent", and any other layer "cutout".
        p("registered: %d blocks, %d items, %d particle types, %d sounds, %d worldgen types; tab %s; packs %s; layers %s; keys %s",
                ours(class_7923.field_41175), ours(class_7923.field_41178), ours(class_7923.field_41180), ours(class_7923.field_41172),
                ours(class_7923.field_41151, class_7923.field_41150, class_7923.field_41153, class_7923.field_41148, class_7923.field_41161),
                class_7923.field_44687.method_10221(tab), ResourceLoader.BUILTIN_PACKS, Stream.of(ModBlocks.BROKEN_GLASS, ModBlocks.OLD_TYRE, ModBlocks.CONCRETE)
                .map(b -> name(b) + " " + Optional.ofNullable(BlockRenderLayerMap.getLayer(b)).map(l -> l == class_11515.field_60926 ? "translucent" : "cutout")
                .orElse("solid")).toList(), Stream.of(MC.field_1690.field_1839).map(class_304::method_1431).toList());
        // The tab's contents are built here, before getDisplayStacks reads them.
        tab.method_47306(new class_1761.class_8128());
        var items = tab.getDisplayStacks();
        // Prints the same facts ItemGroupTest asserts: first and last stack, count, icon and
        // title.
        p("tab: %s .. %s, %d items, icon %s, title %s", items.getFirst(), items.getLast(), items.size(), tab.method_7747(), tab.method_7737().getString());

        // Seed 7 matches the moss test in BlocksTest.
        var server = new class_3218(7L);
        // x 1 touches the mossy block at x 0, x 2 touches only x 1 and x 20 touches nothing, so
        // the result shows whether moss spreads one step, chains on, or jumps.
        int[] xs = {0, 1, 2, 20};
        Arrays.stream(xs).forEach(x -> set(server, x, 64, 0, x == 0 ? ModBlocks.MOSSY_CONCRETE : ModBlocks.CONCRETE));
        IntStream.range(0, 300).forEach(i -> server.tickRandomly());
        p("x 0 mossy, x 1 2 20 concrete; after 300 random ticks: %s", Arrays.stream(xs).mapToObj(x -> name(server.method_8320(pos(x, 64, 0)).method_26204())).toList());
        // BlocksTest expects axis X when placed facing east and Z facing north; a quarter turn
        // swaps the axis and a half turn keeps it.
        var east = place(ModBlocks.CRACKED_ASPHALT_LINE, class_2350.field_11034);
        p("road line axis: placed east %s, north %s; east turned 90 %s, 180 %s", axis(east), axis(place(ModBlocks.CRACKED_ASPHALT_LINE, class_2350.field_11043)),
                axis(east.method_26186(class_2470.field_11463)), axis(east.method_26186(class_2470.field_11464)));
        // One count per run: first with the block above left as field_10124 (printed as "open"),
        // then with bricks three blocks above the metal at y 67.
        var creaks = new ArrayList<>();
        for (var roof : List.of(class_2246.field_10124, BRICKS)) {
            // Seed 3 and a player at (4.5, 64, 0.5), four blocks from the metal, as in
            // BlocksTest.creaks.
            var world = world("minecraft:plains", 3, 4.5, 64);
            set(world, 0, 64, 0, ModBlocks.RUSTED_METAL);
            set(world, 0, 67, 0, roof);
            IntStream.range(0, 20000).forEach(i -> MC.tick());
            // Only the metal creak id is counted, so any other sound the level records is ignored.
            creaks.add(world.sounds.stream().filter(s -> s.id().toString().equals("reclaimed:ambient.metal_creak")).count());
        }
        // outline() places each block facing north at (0, 64, 0) in a fresh world; the tyre should
        // print the low flat box and the stop sign the thin plate spanning X, as BlocksTest
        // checks.
        p("rusted metal creaks in 20000 ticks, open/covered: %s; tyre %s; stop sign %s", creaks, outline(ModBlocks.OLD_TYRE), outline(ModBlocks.STOP_SIGN));

        // A fresh block given tag class_3481.field_15503; it forms the canopy above the player and
        // later the tree's foliage.
        var leaves = new class_2248(class_4970.class_2251.method_9637());
        class_7923.field_41175.method_47983(leaves).addTag(class_3481.field_15503);
        // Kept after the loop so the last run's particles can be traced below.
        class_638 world = null;
        // Each run is "biome time": plains at 1000, then flooded lowlands at 18000 and at 1000, so
        // the counts separate what depends on biome from what depends on time of day.
        for (String run : List.of("minecraft:plains 1000", "reclaimed:flooded_lowlands 18000", "reclaimed:flooded_lowlands 1000")) {
            world = world(run.split(" ")[0], 7, 0.5, -63);
            // i / 3 and i % 3 lay three 3x3 squares: leaves at y -58 over x and z -5..-3, cracked
            // tiles at y -64 and concrete at y -61 over x and z 3..5.
            for (int i = 0; i < 9; i++) {
                set(world, -3 - i / 3, -58, -3 - i % 3, leaves);
                set(world, 3 + i / 3, -64, 3 + i % 3, ModBlocks.CRACKED_TILES);
                set(world, 3 + i / 3, -61, 3 + i % 3, ModBlocks.CONCRETE);
            }
            world.setTimeOfDay(Long.parseLong(run.split(" ")[1]));
            IntStream.range(0, 300).forEach(i -> MC.tick());
            // A TreeMap sorts by particle path, so each run prints its counts in a stable order.
            var counts = new TreeMap<>();
            // spawned holds a count per particle type for that level only, since world() makes a
            // new one each run.
            world.spawned.forEach((type, n) -> counts.put(class_7923.field_41180.method_10221((class_2396<?>) type).method_12832(), n));
            p("particles in 300 ticks, %s: %s", run, counts);
        }
        // The leaf starts at y -61.2, in the gap between the tile square (top at -63) and the
        // concrete square above it, with no velocity.
        world.method_8406(ModParticles.DRY_LEAF, 4.5, -61.2, 4.5, 0, 0, 0);
        // findFirst().get() throws if the last run spawned no crow; getLast() picks the dry leaf
        // just added.
        for (var q : List.of(world.particles.stream().filter(q -> q instanceof CrowParticle).findFirst().get(), world.particles.getLast())) {
            var path = new StringBuilder(q.getClass().getSimpleName() + " every 20 ticks:");
            // method_3070 advances the particle one tick after each body, so the position is
            // recorded at ticks 0, 20, 40 and 60.
            for (int i = 0; i < 80; q.method_3070(), i++) {
                path.append(i % 20 > 0 ? "" : String.format(" (%.1f %.1f %.1f)", q.field_3874, q.field_3854, q.field_3871));
            }
            p("%s%s", path, q.field_3845 ? ", on the ground" : "");
        }

        // With the level cleared, a plain screen titled "Game" becomes the parent the settings
        // screen must return to.
        MC.field_1687 = null;
        MC.method_1507(new class_437(class_2561.method_43470("Game")) { });
        // The press is only seen by the mod's tick listener, so one client tick follows it.
        MC.pressKey("key.reclaimed.settings");
        MC.tick();
        var screen = (class_4667) MC.field_1755;
        p("key opens %s over %s: %s", screen.getTitle().getString(), screen.parent.getTitle().getString(), screen.field_51824.rows);
        // Row 1 is clicked twice, then rows 3 and 8; the next printout names them Structures, Haze
        // and Crows.
        IntStream.of(1, 1, 3, 8).forEach(row -> ((class_7172<?>) screen.field_51824.rows.get(row)).click());
        p("clicked Structures twice, Haze, Crows: %s", screen.field_51824.rows);
        // Closing returns to the parent and writes the config file, which is read back with runs
        // of whitespace collapsed to one space.
        screen.method_25419();
        p("closed to %s, saved %s", MC.field_1755.getTitle().getString(), Files.readString(file).replaceAll("\\s+", " "));
        var modMenu = new class_437(class_2561.method_43470("Mod Menu")) { };
        MC.method_1507(modMenu);
        // Mod Menu's factory receives the screen shown at that moment as the parent, which the
        // printout checks by title.
        MC.method_1507(loader.getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(modMenu));
        p("Mod Menu opens %s over %s", MC.field_1755.getClass().getSimpleName(), ((class_4667) MC.field_1755).parent.getTitle().getString());

        // The loaded config is shared, so changing haze here changes what each fog computation
        // below reads.
        var config = ReclaimedConfig.get();
        for (String biome : List.of("reclaimed:rust_fields", "minecraft:plains")) {
            var fogs = new ArrayList<>();
            for (var haze : ReclaimedConfig.Haze.values()) {
                config.haze = haze;
                var fog = new class_7285();
                // A fresh fog object per haze level is filled for view distance 80 with the biome
                // of a new level set by world().
                new class_11398().method_42591(fog, new class_4184(), world(biome, 1, 0, 64), 80, null);
                fogs.add(haze + " " + fog.field_60582 + "/" + fog.field_60584);
            }
            p("fog start/end at view 80, %s: %s", biome, fogs);
        }
        var noise = class_5321.<class_5284>method_29180(id("worldgen/noise_settings"));
        // Prints whether each (id, namespace) pack info counts as vanilla, and the lifecycle the
        // overworld gets when its noise settings key is in each of three namespaces.
        p("known pack is vanilla: %s; overworld lifecycle by noise settings: %s", Stream.of("vanilla reclaimed", "vanilla other", "minecraft core")
                .map(k -> k + " " + new class_9226(k.split(" ")[0], k.split(" ")[1], "1").method_56931()).toList(), Stream.of("reclaimed", "minecraft", "other")
                .map(ns -> ns + " " + class_7723.lifecycle(class_5363.field_25412, new class_5363(new class_3754(new class_6880<>(
                        class_5321.method_29179(noise, id(ns + ":overworld")), new class_5284(63)))))).toList());

        var registries = new class_5455.class_6890();
        // Both sets start at spacing 10 and separation 8; the list keeps the same objects so their
        // values can be read after the start.
        var spreads = List.of(new class_6872(10, 8), new class_6872(10, 8));
        // create() makes the structure set registry; method_30530 on the next line fetches that
        // same registry.
        class_2378.method_10230(registries.create(class_7924.field_41248), id("reclaimed:ruins"), new class_7059(spreads.get(0)));
        class_2378.method_10230(registries.method_30530(class_7924.field_41248), id("minecraft:village"), new class_7059(spreads.get(1)));
        // Set before the start so the server starting hook sees COMMON.
        config.structures = ReclaimedConfig.StructureFrequency.COMMON;
        new MinecraftServer(registries).start();
        p("spacing/separation 10/8 after a start with COMMON, reclaimed:ruins then minecraft:village: %s",
                spreads.stream().map(s -> s.method_41632() + "/" + s.method_41633()).toList());

        // Sea level 63; ground top at y 40 + x/5: x 0 deep water, x 100 water 4 deep, x 200 land. Each site is one 7-high piece.
        var context = new class_3195.class_7149(registries, new class_3754(class_6880.of(new class_5284(63))), new class_7138(new class_6953(
                q -> q.blockY() < 40 + q.blockX() / 5 ? 1 : -1, q -> 40 + q.blockX() / 5)));
        var structures = registries.create(class_7924.field_41246);
        // dry_land sites sit at x 100 and 200, the other two tags at x 0 and 200, so each tag is
        // tried on water and on land.
        for (String tag : List.of("dry_land", "shallow_water", "untagged")) {
            var found = new ArrayList<>();
            for (int x : new int[]{tag.equals("dry_land") ? 100 : 0, 200}) {
                var box = new class_3341(x, 64, 0, x, 70, 0);
                // find() always yields one piece filling the box, so any "dropped" result comes
                // from method_47932 and the site's tag.
                var site = new class_3195() {
                    protected Optional<class_7150> find(class_7149 c) {
                        return Optional.of(new class_7150(box.method_22874(), pieces -> pieces.addPiece(new class_3443(box))));
                    }
                };
                class_2378.method_10230(structures, id("reclaimed:" + tag + x), site);
                // The untagged site gets no tag, showing the result when no tag rule applies.
                if (!tag.equals("untagged")) {
                    structures.method_47983(site).addTag(class_6862.method_40092(class_7924.field_41246, id("reclaimed:" + tag)));
                }
                // x / 100 picks the label: 0 deep water, 1 water 4 deep, 2 land.
                found.add(new String[]{"deep water", "water 4 deep", "land"}[x / 100] + (site.method_47932(context).isPresent() ? " kept" : " dropped"));
            }
            p("%s structure: %s", tag, found);
        }

        // One structure start holding a single piece spanning x and z 14..24, y 60..70.
        var server3 = new class_3218(3L);
        var start = new class_6626();
        start.addPiece(new class_3443(new class_3341(14, 60, 14, 24, 70, 24)));
        server3.method_27056().addStart(new class_3449(null, start.method_38714()));
        var filter = new StructureClearanceFilter(4, 20);
        // Positions probed: (11, 64, 11), three blocks outside the piece's corner; (30, 64, 30),
        // well clear; and (20, 73, 20), three above its top. The last count repeats the first
        // probe on the plain level rather than a generation region.
        p("clearance filter, piece 14..24/60..70/14..24, positions kept for a tree at %s; outside a generation region at [11, 64, 11]: %d",
                Stream.of(pos(11, 64, 11), pos(30, 64, 30), pos(20, 73, 20)).map(q -> q + " " + filter.getPositions(new class_5444(new class_3233(server3)),
                server3.field_9229, q).count()).toList(), filter.getPositions(new class_5444(server3), server3.field_9229, pos(11, 64, 11)).count());
        // Brick pillars at z 50 rise from y 40 to tops[x] for x 0..3.
        int[] tops = {64, 66, 63, 60};
        var blocks = new ArrayList<class_3499.class_3501>();
        for (int x = 0; x < 4; x++) {
            for (int y = 40; y <= tops[x]; y++) {
                set(server3, x, y, 50, BRICKS);
            }
            // The template has 2 blocks in columns x 0..2 and 6 in column x 3, so 12 in all.
            for (int y = 0; y < (x < 3 ? 2 : 6); y++) {
                blocks.add(new class_3499.class_3501(pos(x, y, 0), BRICKS.method_9564(), null));
            }
        }
        // The bounding box limits placement to x 0..3 and y 0..200 at z 50.
        var data = new class_3492().setBoundingBox(new class_3341(0, 0, 50, 3, 200, 50)).addProcessor(new FollowGroundProcessor(4, BRICKS.method_9564(), 40));
        var placed = new class_3499(blocks).place(server3, pos(0, 70, 50), data).stream().map(i -> i.comp_1341()).toList();
        // Every placed block beyond the template's 12 is reported as a foundation block.
        p("follow ground, tops %s, template at y 70 (x 0..2 2 high, x 3 6 high): %s; x 3 stays, %d foundation blocks",
                Arrays.toString(tops), placed.stream().filter(q -> q.method_10263() != 3).toList(), placed.size() - blocks.size());

        var log = new class_2465(class_4970.class_2251.method_9637());
        // Gson's parser accepts the single quotes in this text.
        String json = "{'trunk_placer':{'type':'reclaimed:gnarled_trunk_placer','base_height':8,'height_rand_a':2,'height_rand_b':1,'branch_count':3,"
                + "'branch_length':4,'trunk_width':2,'bend_chance':0.3},'foliage_placer':{'type':'reclaimed:crown_foliage_placer','radius':2,'offset':0,"
                + "'foliage_height':3,'edge_gaps':0.3},'decorators':[{'type':'reclaimed:hanging_vines','probability':0.4,'max_length':6}]}";
        // The second pass differs only in trunk_width 3, which is expected to throw
        // IllegalArgumentException before anything grows.
        for (String text : List.of(json, json.replace("'trunk_width':2", "'trunk_width':3"))) {
            var tree = JsonParser.parseString(text).getAsJsonObject();
            var trunk = tree.get("trunk_placer");
            var foliage = tree.get("foliage_placer");
            var vines = tree.getAsJsonArray("decorators").get(0);
            try {
                // Each part's "type" selects the registered type whose codec decodes that same
                // JSON object.
                var tc = new class_4643(class_4651.method_38432(log.method_9564()), class_7923.field_41151.method_63535(type(trunk)).codec().decode(trunk),
                        class_4651.method_38432(leaves.method_9564()), class_7923.field_41150.method_63535(type(foliage)).codec().decode(foliage),
                        class_4651.method_38432(BRICKS.method_9564()), List.<class_4662>of(class_7923.field_41153.method_63535(type(vines)).codec().decode(vines)));
                var w = new class_1937(42L);
                // i / 31 - 15 and i % 31 - 15 cover x and z -15..15, a 31x31 brick floor at y 63
                // under the tree.
                IntStream.range(0, 961).forEach(i -> set(w, i / 31 - 15, 63, i % 31 - 15, BRICKS));
                // The height is drawn first, so growth continues the same seeded sequence and the
                // result repeats every run.
                var random = class_5819.method_43049(42L);
                int height = tc.trunkPlacer.method_26993(random);
                tc.grow(w, w::method_8501, random, height, pos(0, 64, 0));
                // Counts the states that match the log, the leaves block and
                // class_2246.field_10597 in turn.
                p("gnarled tree: trunk height %d, logs/leaves/vines %s", height, Stream.of(log, leaves, class_2246.field_10597)
                        .map(b -> w.blocks().values().stream().filter(s -> s.method_27852(b)).count()).toList());
            } catch (IllegalArgumentException e) {
                p("trunk_width 3 rejected before growing: %s", e.getMessage());
            }
        }
    }

    static void p(String format, Object... args) {
        System.out.println(String.format(format, args));
    }

    /**
     * Sums entries whose key namespace is "reclaimed" across all given registries.
     */
    static long ours(class_2378<?>... registries) {
        return Stream.of(registries).flatMap(r -> r.method_29722().stream()).filter(e -> e.getKey().method_29177().method_12836().equals("reclaimed")).count();
    }

    static class_2960 id(String id) {
        return class_2960.method_60654(id);
    }

    /**
     * Reads a part's "type" field as an identifier.
     */
    static class_2960 type(JsonElement part) {
        return id(part.getAsJsonObject().get("type").getAsString());
    }

    static class_2338 pos(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    static String name(class_2248 block) {
        return class_7923.field_41175.method_10221(block).method_12832();
    }

    /**
     * Maps the axis value's ordinal to the letter at that position in "XYZ".
     */
    static char axis(class_2680 state) {
        return "XYZ".charAt(state.method_11654(RoadLineBlock.AXIS).ordinal());
    }

    /**
     * Places the block facing north in a fresh world and reads its outline shape with no level and
     * an empty shape context.
     */
    static Object outline(class_2248 block) {
        return place(block, class_2350.field_11043).method_26172(null, pos(0, 64, 0), class_3726.method_16194());
    }

    static void set(class_1937 world, int x, int y, int z, class_2248 block) {
        world.method_8501(pos(x, y, z), block.method_9564());
    }

    /**
     * Replaces MC's level and player on every call; the previous level is dropped unless the
     * caller kept it.
     */
    static class_638 world(String biome, long seed, double x, double y) {
        MC.field_1687 = new class_638(seed);
        MC.field_1687.setBiome(new class_6880<>(new class_5321<>(id("worldgen/biome"), id(biome)), null));
        MC.field_1724 = new class_746(new class_243(x, y, 0.5));
        return MC.field_1687;
    }

    /**
     * Places through the block's item, as a player facing that way would, and returns the state
     * left at (0, 64, 0).
     */
    static class_2680 place(class_2248 block, class_2350 facing) {
        var world = new class_1937(1L);
        ((class_1747) block.method_8389()).place(new class_1750(world, pos(0, 64, 0), facing));
        return world.method_8320(pos(0, 64, 0));
    }
}
