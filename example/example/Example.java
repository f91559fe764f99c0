package example;

import io.github.ralrivia.reclaimed.block.ModBlocks;
import io.github.ralrivia.reclaimed.block.RoadLineBlock;
import io.github.ralrivia.reclaimed.block.SignPlateBlock;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11515;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1761;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3726;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import io.github.ralrivia.reclaimed.client.particle.CrowParticle;
import io.github.ralrivia.reclaimed.config.ReclaimedConfig;
import io.github.ralrivia.reclaimed.particle.ModParticles;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

/** Starts the mod as Fabric does (under the loader stand-in's agent), then plays each job and prints what the mod did. */
public final class Example {
    public static void main(String[] args) {
        for (ModInitializer main : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            main.onInitialize();
        }
        for (ClientModInitializer client : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            client.onInitializeClient();
        }
        registrations();
        blocks();
        particles();
        settings();
        haze();
        stableWorldgen();
        structures();
        trees();
    }

    static void registrations() {
        System.out.println("Registered under reclaimed: " + ours(class_7923.field_41175).size() + " blocks, "
                + ours(class_7923.field_41178).size() + " items, " + ours(class_7923.field_41180).size() + " particle types, "
                + ours(class_7923.field_41172).size() + " sounds");
        List<String> worldgen = Stream.of(class_7923.field_41151, class_7923.field_41150, class_7923.field_41153,
                class_7923.field_41148, class_7923.field_41161).flatMap(registry -> ours(registry).stream()).toList();
        System.out.println("Worldgen types (" + worldgen.size() + "): " + worldgen);
        System.out.println("Creative tab: " + ours(class_7923.field_44687));
        System.out.println("Built-in packs: " + ResourceLoader.BUILTIN_PACKS);
        for (class_2248 block : List.of(ModBlocks.BROKEN_GLASS, ModBlocks.CHAIN_LINK_FENCE, ModBlocks.OLD_TYRE, ModBlocks.CONCRETE)) {
            class_11515 layer = BlockRenderLayerMap.getLayer(block);
            System.out.println("Render layer of " + class_7923.field_41175.method_10221(block) + ": "
                    + (layer == null ? "solid" : layer == class_11515.field_60926 ? "translucent" : "cutout"));
        }
        for (class_304 key : class_310.method_1551().field_1690.field_1839) {
            System.out.println("Key: " + key.method_1431() + " (\"" + class_2561.method_43471(key.method_1431()).getString() + "\")");
        }
    }

    static List<String> ours(class_2378<?> registry) {
        return registry.method_29722().stream().map(entry -> entry.getKey().method_29177().toString())
                .filter(id -> id.startsWith("reclaimed:")).toList();
    }

    static void blocks() {
        var tab = class_7923.field_44687.method_63535(class_2960.method_60655("reclaimed", "reclaimed"));
        tab.method_47306(new class_1761.class_8128());
        var stacks = tab.getDisplayStacks();
        System.out.println("tab '" + tab.method_7737().getString() + "', icon " + tab.method_7747() + ": " + stacks.size()
                + " items, first " + stacks.get(0) + ", last " + stacks.get(stacks.size() - 1));
        var origin = new class_2338(0, 64, 0);
        var server = new class_3218(7L);
        server.method_8501(origin, ModBlocks.MOSSY_CONCRETE.method_9564());
        for (int x : new int[]{1, 2, 3, 4, 20}) {
            server.method_8501(origin.method_10069(x, 0, 0), ModBlocks.CONCRETE.method_9564());
        }
        for (int tick = 0; tick < 300; tick++) {
            server.tickRandomly();
        }
        System.out.println("mossy concrete at x=0, concrete at x=1..4 and 20, after 300 random ticks: " + IntStream.of(1, 2, 3, 4, 20)
                .mapToObj(x -> server.method_8320(origin.method_10069(x, 0, 0)).method_26204().toString()).toList());
        BiFunction<class_2248, class_2350, class_2680> place = (block, facing) -> {
            var world = new class_1937(1L);
            ((class_1747) block.method_8389()).place(new class_1750(world, origin, facing));
            return world.method_8320(origin);
        };
        Function<class_2680, String> axis = state -> "axis " + "XYZ".charAt(state.method_11654(RoadLineBlock.AXIS).ordinal());
        var east = place.apply(ModBlocks.CRACKED_ASPHALT_LINE, class_2350.field_11034);
        System.out.println("road line placed facing east: " + axis.apply(east) + ", north: "
                + axis.apply(place.apply(ModBlocks.CRACKED_ASPHALT_LINE, class_2350.field_11043)) + "; east line turned 90: "
                + axis.apply(east.method_26186(class_2470.field_11463)) + ", 180: " + axis.apply(east.method_26186(class_2470.field_11464)));
        var client = class_310.method_1551();
        for (boolean covered : new boolean[]{false, true}) {
            client.field_1687 = new class_638(3L);
            client.field_1724 = new class_746(new class_243(4.5, 64, 0.5));
            client.field_1687.method_8501(origin, ModBlocks.RUSTED_METAL.method_9564());
            if (covered) {
                client.field_1687.method_8501(origin.method_10086(3), ModBlocks.CONCRETE.method_9564());
            }
            for (int tick = 0; tick < 50000; tick++) {
                client.tick();
            }
            System.out.println("rusted metal " + (covered ? "under a roof" : "under open sky") + ", 50000 client ticks: "
                    + client.field_1687.sounds.size() + " sounds " + client.field_1687.sounds.stream().map(sound -> sound.id().toString()).distinct().toList());
        }
        System.out.println("old tyre outline: " + place.apply(ModBlocks.OLD_TYRE, class_2350.field_11043).method_26172(null, origin, class_3726.method_16194()));
        String[] names = {"down", "up", "north", "south", "west", "east"};
        for (class_2350 facing : new class_2350[]{class_2350.field_11043, class_2350.field_11034}) {
            var sign = place.apply(ModBlocks.STOP_SIGN, facing);
            System.out.println("stop sign placed by a player facing " + names[facing.ordinal()] + ": faces " + names[sign.method_11654(SignPlateBlock.FACING).ordinal()]
                    + ", outline " + sign.method_26172(null, origin, class_3726.method_16194()));
        }
    }

    static void particles() {
        class_310 client = class_310.method_1551();
        class_2248 leaves = new class_2248(class_4970.class_2251.method_9637());
        class_7923.field_41175.method_47983(leaves).addTag(class_3481.field_15503);
        class_638 day = null;
        for (String run : List.of("reclaimed:flooded_lowlands@1000", "reclaimed:flooded_lowlands@18000", "minecraft:plains@1000")) {
            String[] biomeAndTime = run.split("@");
            class_638 world = new class_638(7);
            for (int x = 3; x <= 5; x++) {
                for (int z = 3; z <= 5; z++) {
                    world.method_8501(new class_2338(-x, -58, -z), leaves.method_9564());
                    world.method_8501(new class_2338(x, -64, z), ModBlocks.CRACKED_TILES.method_9564());
                    world.method_8501(new class_2338(x, -61, z), ModBlocks.CONCRETE.method_9564());
                }
            }
            world.setBiome(new class_6880<>(new class_5321<>(class_2960.method_60654("worldgen/biome"), class_2960.method_60654(biomeAndTime[0])), null));
            world.setTimeOfDay(Long.parseLong(biomeAndTime[1]));
            client.field_1687 = world;
            client.field_1724 = new class_746(new class_243(0.5, -63, 0.5));
            for (int i = 0; i < 300; i++) {
                client.tick();
            }
            Map<String, Integer> counts = new TreeMap<>();
            world.spawned.forEach((type, n) -> counts.put(class_7923.field_41180.method_10221((class_2396<?>) type).method_12832(), n));
            System.out.println("Particles in 300 ticks, " + biomeAndTime[0] + " at time " + biomeAndTime[1] + ": " + counts);
            day = day == null ? world : day;
        }
        day.method_8406(ModParticles.DRY_LEAF, 4.5, -61.2, 4.5, 0, 0, 0);
        List<class_703> shown = List.of(day.particles.stream().filter(p -> p instanceof CrowParticle).findFirst().orElseThrow(),
                day.particles.get(day.particles.size() - 1));
        for (class_703 p : shown) {
            StringBuilder path = new StringBuilder(p.getClass().getSimpleName() + " every 20 ticks:");
            for (int i = 0; i < 5; i++) {
                path.append(String.format(" (%.1f, %.1f, %.1f)", p.field_3874, p.field_3854, p.field_3871));
                for (int t = 0; t < 20; t++) {
                    p.method_3070();
                }
            }
            System.out.println(path + (p.field_3845 ? ", on the ground" : ""));
        }
    }

    static void settings() {
        class_310 client = class_310.method_1551();
        client.field_1687 = null;
        client.method_1507(new class_437(class_2561.method_43470("Game")) { });
        client.pressKey("key.reclaimed.settings");
        client.tick();
        class_4667 screen = (class_4667) client.field_1755;
        System.out.println("Settings key opened \"" + screen.getTitle().getString() + "\" over " + screen.parent.getTitle().getString() + ": " + screen.field_51824.rows);
        for (int row : new int[]{1, 1, 3, 8}) {
            ((class_7172<?>) screen.field_51824.rows.get(row)).click();
        }
        System.out.println("Clicked Structures twice, Haze once, Crows once: " + screen.field_51824.rows);
        screen.method_25419();
        try {
            System.out.println("Closed, back to " + client.field_1755.getTitle().getString() + "; config/reclaimed.json: "
                    + Files.readString(FabricLoader.getInstance().getConfigDir().resolve("reclaimed.json")).replaceAll("\\s+", " "));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        class_437 modMenu = new class_437(class_2561.method_43470("Mod Menu")) { };
        client.method_1507(modMenu);
        client.method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(modMenu));
        System.out.print("Mod Menu's button opened " + client.field_1755.getClass().getSimpleName() + " over " + ((class_4667) client.field_1755).parent.getTitle().getString());
        client.field_1755.method_25419();
        System.out.println("; closing returns to " + client.field_1755.getTitle().getString());
        ReclaimedConfig config = ReclaimedConfig.get();
        config.structures = ReclaimedConfig.StructureFrequency.NORMAL;
        config.haze = ReclaimedConfig.Haze.THICK;
        config.crows = true;
    }

    static void haze() {
        for (String biome : List.of("reclaimed:rust_fields", "minecraft:plains")) {
            class_638 world = new class_638(1);
            world.setBiome(new class_6880<>(new class_5321<>(class_2960.method_60654("worldgen/biome"), class_2960.method_60654(biome)), null));
            StringBuilder line = new StringBuilder("Fog start/end at view distance 80 in " + biome + ":");
            for (ReclaimedConfig.Haze haze : ReclaimedConfig.Haze.values()) {
                ReclaimedConfig.get().haze = haze;
                class_7285 fog = new class_7285();
                new class_11398().method_42591(fog, new class_4184(), world, 80.0F, null);
                line.append(" ").append(haze).append(" ").append(fog.field_60582).append("/").append(fog.field_60584);
            }
            System.out.println(line);
        }
        ReclaimedConfig.get().haze = ReclaimedConfig.Haze.THICK;
    }

    static void stableWorldgen() {
        for (var pack : List.of(new net.minecraft.class_9226("vanilla", "reclaimed", "1"), new net.minecraft.class_9226("vanilla", "other", "1"),
                new net.minecraft.class_9226("minecraft", "core", "1.21.11"))) {
            System.out.println("known pack " + pack.comp_2336() + "/" + pack.comp_2337() + " counts as vanilla: " + pack.method_56931());
        }
        var noise = net.minecraft.class_5321.<net.minecraft.class_5284>method_29180(class_2960.method_60654("worldgen/noise_settings"));
        for (String ns : new String[] {"reclaimed", "minecraft", "other"}) {
            var settings = new net.minecraft.class_6880<>(net.minecraft.class_5321.method_29179(noise, class_2960.method_60655(ns, "overworld")),
                    new net.minecraft.class_5284(63));
            var overworld = new net.minecraft.class_5363(new net.minecraft.class_3754(settings));
            System.out.println("overworld on " + ns + ":overworld noise settings: lifecycle "
                    + net.minecraft.class_7723.lifecycle(net.minecraft.class_5363.field_25412, overworld));
        }
    }

    static void structures() {
        var config = io.github.ralrivia.reclaimed.config.ReclaimedConfig.get();
        var before = config.structures;
        var registries = new net.minecraft.class_5455.class_6890();
        var sets = registries.create(net.minecraft.class_7924.field_41248);
        var ruins = new net.minecraft.class_6872(10, 8);
        var village = new net.minecraft.class_6872(10, 8);
        class_2378.method_10230(sets, class_2960.method_60654("reclaimed:ruins"), new net.minecraft.class_7059(ruins));
        class_2378.method_10230(sets, class_2960.method_60654("minecraft:village"), new net.minecraft.class_7059(village));
        config.structures = io.github.ralrivia.reclaimed.config.ReclaimedConfig.StructureFrequency.COMMON;
        new net.minecraft.server.MinecraftServer(registries).start();
        config.structures = before;
        System.out.println("server started with COMMON: reclaimed:ruins spacing/separation 10/8 -> " + ruins.method_41632() + "/"
                + ruins.method_41633() + ", minecraft:village 10/8 -> " + village.method_41632() + "/" + village.method_41633());

        // Sea level 63; terrain solid below y 40 for x < 100 (deep water), below 60 for x < 200 (water 4 deep), below 70 beyond.
        java.util.function.IntUnaryOperator floor = x -> x < 100 ? 40 : x < 200 ? 60 : 70;
        net.minecraft.class_6910 terrain = p -> p.blockY() < floor.applyAsInt(p.blockX()) ? 1 : -1;
        net.minecraft.class_6910 surface = p -> floor.applyAsInt(p.blockX());
        var context = new net.minecraft.class_3195.class_7149(registries, new net.minecraft.class_3754(net.minecraft.class_6880.of(new net.minecraft.class_5284(63))),
                new net.minecraft.class_7138(new net.minecraft.class_6953(terrain, surface)));
        var structures = registries.create(net.minecraft.class_7924.field_41246);
        for (String tag : new String[] {"dry_land", "shallow_water", "untagged"}) {
            for (int x : new int[] {0, 100, 200}) {
                var box = new net.minecraft.class_3341(x, 64, 0, x + 8, 70, 8);
                var site = new net.minecraft.class_3195() {
                    @Override
                    protected java.util.Optional<class_7150> find(class_7149 c) {
                        return java.util.Optional.of(new class_7150(box.method_22874(), pieces -> pieces.addPiece(new net.minecraft.class_3443(box))));
                    }
                };
                class_2378.method_10230(structures, class_2960.method_60655("reclaimed", tag + "_" + x), site);
                if (!tag.equals("untagged")) {
                    structures.method_47983(site).addTag(net.minecraft.class_6862.method_40092(net.minecraft.class_7924.field_41246, class_2960.method_60655("reclaimed", tag)));
                }
                System.out.println(tag + " structure " + (x < 100 ? "over deep water" : x < 200 ? "over water 4 deep" : "on land") + ": " + site.method_47932(context)
                        .map(found -> "kept at " + found.comp_571() + ", pieces " + found.method_44019().method_38714().comp_132().stream()
                                .map(piece -> piece.method_14935().toString()).toList()).orElse("dropped"));
            }
        }

        var world = new class_3218(3L);
        var start = new net.minecraft.class_6626();
        start.addPiece(new net.minecraft.class_3443(new net.minecraft.class_3341(14, 60, 14, 24, 70, 24)));
        world.method_27056().addStart(new net.minecraft.class_3449(null, start.method_38714()));
        var filter = new io.github.ralrivia.reclaimed.worldgen.StructureClearanceFilter(4, 20);
        var inRegion = new net.minecraft.class_5444(new net.minecraft.class_3233(world));
        for (var pos : List.of(new class_2338(11, 64, 11), new class_2338(30, 64, 30), new class_2338(20, 73, 20))) {
            System.out.println("clearance filter, piece at 14..24/60..70/14..24, tree at " + pos + ": "
                    + (filter.getPositions(inRegion, world.field_9229, pos).count() > 0 ? "passes" : "rejected"));
        }
        System.out.println("clearance filter outside a generation region, tree at [11, 64, 11]: "
                + (filter.getPositions(new net.minecraft.class_5444(world), world.field_9229, new class_2338(11, 64, 11)).count() > 0 ? "passes" : "rejected"));

        class_2680 brick = net.minecraft.class_2246.field_10104.method_9564();
        int[] groundTops = {64, 66, 63, 60, 50};
        var blocks = new java.util.ArrayList<net.minecraft.class_3499.class_3501>();
        for (int x = 0; x < groundTops.length; x++) {
            for (int y = 40; y <= groundTops[x]; y++) {
                world.method_8501(new class_2338(x, y, 50), brick);
            }
            for (int y = 0; y < (x < 3 ? 2 : x == 3 ? 6 : 1); y++) {
                blocks.add(new net.minecraft.class_3499.class_3501(new class_2338(x, y, 0), brick, null));
            }
        }
        var data = new net.minecraft.class_3492();
        data.setBoundingBox(new net.minecraft.class_3341(0, 0, 50, 3, 200, 50))
                .addProcessor(new io.github.ralrivia.reclaimed.worldgen.FollowGroundProcessor(4, brick, 40));
        var placed = new net.minecraft.class_3499(blocks).place(world, new class_2338(0, 70, 50), data);
        System.out.println("follow ground, ground tops at x 0..4: " + java.util.Arrays.toString(groundTops)
                + "; template at y 70 (wall 2 high at x 0..2, column 6 high at x 3, x 4 outside the box) placed at "
                + placed.stream().filter(info -> info.comp_1341().method_10263() != 3).map(info -> info.comp_1341().toString()).toList()
                + "; column x 3 stays at y 70..75 with " + (placed.size() - blocks.size()) + " foundation blocks");
    }

    static void trees() {
        class_2248 log = new net.minecraft.class_2465(net.minecraft.class_4970.class_2251.method_9637());
        class_2248 leaves = new class_2248(net.minecraft.class_4970.class_2251.method_9637());
        Function<com.google.gson.JsonElement, class_2960> type = part -> class_2960.method_60654(part.getAsJsonObject().get("type").getAsString());
        String gnarled = "{'trunk_placer':{'type':'reclaimed:gnarled_trunk_placer','base_height':8,'height_rand_a':2,'height_rand_b':1,"
            + "'branch_count':{'type':'minecraft:uniform','min_inclusive':2,'max_inclusive':4},'branch_length':4,'trunk_width':2,'bend_chance':0.3},"
            + "'foliage_placer':{'type':'reclaimed:crown_foliage_placer','radius':2,'offset':0,'foliage_height':3,'edge_gaps':0.3},"
            + "'decorators':[{'type':'reclaimed:hanging_vines','probability':0.4,'max_length':6}]}";
        String dead = "{'trunk_placer':{'type':'reclaimed:dead_trunk_placer','base_height':7,'height_rand_a':2,'height_rand_b':0,'branch_count':3,"
            + "'branch_length':{'type':'minecraft:uniform','min_inclusive':2,'max_inclusive':4},'leaf_tuft_chance':0.6},"
            + "'foliage_placer':{'type':'reclaimed:crown_foliage_placer','radius':1,'offset':0,'foliage_height':2,'edge_gaps':0.2},'decorators':[]}";
        for (String json : new String[] {gnarled, dead, gnarled.replace("'trunk_width':2", "'trunk_width':3"), dead.replace("'edge_gaps':0.2", "'edge_gaps':1.5")}) {
            com.google.gson.JsonObject tree = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
            com.google.gson.JsonObject trunk = tree.getAsJsonObject("trunk_placer");
            com.google.gson.JsonObject foliage = tree.getAsJsonObject("foliage_placer");
            try {
                java.util.List<net.minecraft.class_4662> decorators = new java.util.ArrayList<>();
                tree.getAsJsonArray("decorators").forEach(d -> decorators.add(class_7923.field_41153.method_63535(type.apply(d)).codec().decode(d)));
                net.minecraft.class_4643 config = new net.minecraft.class_4643(net.minecraft.class_4651.method_38432(log.method_9564()),
                    class_7923.field_41151.method_63535(type.apply(trunk)).codec().decode(trunk), net.minecraft.class_4651.method_38432(leaves.method_9564()),
                    class_7923.field_41150.method_63535(type.apply(foliage)).codec().decode(foliage),
                    net.minecraft.class_4651.method_38432(net.minecraft.class_2246.field_10104.method_9564()), decorators);
                class_1937 world = new class_1937(42L);
                IntStream.rangeClosed(-15, 15).forEach(x -> IntStream.rangeClosed(-15, 15)
                    .forEach(z -> world.method_8501(new class_2338(x, 63, z), net.minecraft.class_2246.field_10104.method_9564())));
                net.minecraft.class_5819 random = net.minecraft.class_5819.method_43049(42L);
                int height = config.trunkPlacer.method_26993(random);
                config.grow(world, world::method_8501, random, height, new class_2338(0, 64, 0));
                Function<class_2248, Long> count = block -> world.blocks().values().stream().filter(state -> state.method_27852(block)).count();
                System.out.println("Tree " + trunk.get("type").getAsString() + ": trunk height " + height + ", logs " + count.apply(log)
                    + ", leaves " + count.apply(leaves) + ", vines " + count.apply(net.minecraft.class_2246.field_10597));
            } catch (IllegalArgumentException e) {
                System.out.println("Tree data rejected before growing: " + e.getMessage());
            }
        }
    }
}
