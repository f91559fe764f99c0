/*
 * Decodes tree JSON through the registered trunk, foliage and decorator codecs and grows it at
 * BASE on a flat floor with a seeded random. It then checks that the trunk is connected, that
 * nodes are framed with leaves, how vines hang, that the same seed gives the same tree, and that
 * out-of-range values are rejected. grow stores the world and the foliage nodes in static fields,
 * which all, assertTrunk and assertLeavesAround read, so those helpers only mean something after a
 * grow.
 */
package io.github.ralrivia.reclaimed.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.github.ralrivia.reclaimed.TestBoot;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TreeTest {
    /**
     * Fresh blocks distinct from the floor block, so all() counts only what the tree placed.
     */
    static final class_2248 LOG = new class_2465(class_4970.class_2251.method_9637());
    static final class_2248 LEAVES = new class_2248(class_4970.class_2251.method_9637());
    static final class_2248 DIRT = new class_2248(class_4970.class_2251.method_9637());
    static final class_2338 BASE = new class_2338(0, 64, 0);
    /**
     * Single quotes pass because Gson's parseString reads leniently. Height is fixed at 9 because
     * both random parts are 0.
     */
    static final String GNARLED = "{'trunk_placer':{'type':'reclaimed:gnarled_trunk_placer','base_height':9,'height_rand_a':0,'height_rand_b':0,"
        + "'branch_count':{'type':'minecraft:uniform','min_inclusive':2,'max_inclusive':4},'branch_length':4,'trunk_width':2,'bend_chance':0.4},"
        + "'foliage_placer':{'type':'reclaimed:crown_foliage_placer','radius':2,'offset':0,'foliage_height':3,'edge_gaps':0.0},"
        + "'decorators':[{'type':'reclaimed:hanging_vines','probability':0.6,'max_length':32}]}";
    /**
     * TUFT is a placeholder that each test replaces with a leaf_tuft_chance value.
     */
    static final String DEAD = "{'trunk_placer':{'type':'reclaimed:dead_trunk_placer','base_height':7,'height_rand_a':0,'height_rand_b':0,"
        + "'branch_count':3,'branch_length':{'type':'minecraft:uniform','min_inclusive':2,'max_inclusive':4},'leaf_tuft_chance':TUFT},"
        + "'foliage_placer':{'type':'reclaimed:crown_foliage_placer','radius':1,'offset':0,'foliage_height':2,'edge_gaps':0.0},'decorators':[]}";

    @BeforeAll
    static void boot() {
        TestBoot.boot();
    }

    static class_2960 type(JsonElement part) {
        return class_2960.method_60654(part.getAsJsonObject().get("type").getAsString());
    }

    /**
     * Each part's codec is looked up in its registry by the part's own "type" id and decodes the
     * whole object. A value out of range surfaces here as the IllegalArgumentException that
     * valuesOutOfBoundsAreRejected expects. Log, leaves and dirt are fixed single states.
     */
    static class_4643 read(String json) {
        JsonObject tree = JsonParser.parseString(json).getAsJsonObject();
        JsonObject trunk = tree.getAsJsonObject("trunk_placer");
        JsonObject foliage = tree.getAsJsonObject("foliage_placer");
        List<class_4662> decorators = new ArrayList<>();
        for (JsonElement d : tree.getAsJsonArray("decorators")) {
            decorators.add(class_7923.field_41153.method_63535(type(d)).codec().decode(d));
        }
        return new class_4643(class_4651.method_38432(LOG.method_9564()), class_7923.field_41151.method_63535(type(trunk)).codec().decode(trunk),
            class_4651.method_38432(LEAVES.method_9564()), class_7923.field_41150.method_63535(type(foliage)).codec().decode(foliage),
            class_4651.method_38432(DIRT.method_9564()), decorators);
    }

    static class_1937 world;
    static List<class_4647.class_5208> nodes;

    static class_1937 grow(String json, long seed) {
        class_4643 config = read(json);
        world = new class_1937(seed);
        // A 31 by 31 floor at y 63, wide enough for branches up to 15 blocks out.
        for (int x = -15; x <= 15; x++) {
            for (int z = -15; z <= 15; z++) {
                world.method_8501(new class_2338(x, 63, z), class_2246.field_10104.method_9564());
            }
        }
        class_5819 random = class_5819.method_43049(seed);
        // The trunk height is drawn from the same random just before growing, so one seed fixes
        // the whole tree.
        nodes = config.grow(world, world::method_8501, random, config.trunkPlacer.method_26993(random), BASE);
        return world;
    }

    static Set<class_2338> all(class_2248 block) {
        Set<class_2338> found = new HashSet<>();
        world.blocks().forEach((pos, state) -> { if (state.method_27852(block)) found.add(pos); });
        return found;
    }

    // Every trunk layer holds a log, and all logs touch each other (diagonals count: limbs step diagonally).
    static void assertTrunk(int height) {
        Set<class_2338> logs = all(LOG);
        for (int dy = 0; dy < height; dy++) {
            int y = 64 + dy;
            assertTrue(logs.stream().anyMatch(p -> p.method_10264() == y), "no log at layer " + dy);
        }
        // Flood-fills from BASE through all 26 neighbours. i%3-1, i/3%3-1 and i/9-1 each run from
        // -1 to 1, so i 0 is (-1,-1,-1) and i 26 is (1,1,1). Equal sets prove that every log is
        // reachable.
        Deque<class_2338> todo = new ArrayDeque<>(List.of(BASE));
        Set<class_2338> seen = new HashSet<>(todo);
        while (!todo.isEmpty()) {
            class_2338 p = todo.pop();
            for (int i = 0; i < 27; i++) {
                class_2338 n = p.method_10069(i % 3 - 1, i / 3 % 3 - 1, i / 9 - 1);
                if (logs.contains(n) && seen.add(n)) {
                    todo.push(n);
                }
            }
        }
        assertEquals(logs, seen);
        // The block under the trunk is replaced by the dirt provider.
        assertTrue(all(DIRT).contains(BASE.method_10074()));
    }

    // Each node gets leaves above it and on its four sides (no edge gaps in this data).
    static void assertLeavesAround() {
        for (class_4647.class_5208 node : nodes) {
            class_2338 c = node.method_27388();
            assertTrue(world.method_8320(c.method_10084()).method_27852(LEAVES), "no leaves over " + c);
            for (class_2350 d : class_2350.class_2353.field_11062) {
                // The sides only need to be non-empty under method_26215, so a log beside a node
                // passes too.
                assertFalse(world.method_8320(c.method_10093(d)).method_26215(), "gap beside " + c);
            }
        }
    }

    @Test
    void gnarledTreeGrowsCrownAndVines() {
        grow(GNARLED, 11L);
        assertTrunk(9);
        // A second log at (1, 0, 1) shows the trunk is 2 wide.
        assertTrue(all(LOG).contains(BASE.method_10069(1, 0, 1)), "2 wide");
        // The first node sits at 73, which is 64 plus the height of 9.
        assertEquals(73, nodes.get(0).method_27388().method_10264());
        assertLeavesAround();
        Set<class_2338> vines = all(class_2246.field_10597);
        assertFalse(vines.isEmpty());
        // A vine hangs if there is vine directly above it or if it has a face toward a side that
        // holds leaves. It must not reach below 64, the first layer above the floor.
        for (class_2338 v : vines) {
            boolean hangs = vines.contains(v.method_10084());
            for (class_2350 d : class_2350.class_2353.field_11062) {
                hangs |= world.method_8320(v).method_11654(class_2541.method_10828(d)) && world.method_8320(v.method_10093(d)).method_27852(LEAVES);
            }
            assertTrue(hangs && v.method_10264() >= 64, "loose vine at " + v);
        }
        // At least one strand runs down to y 64 and stops at the floor.
        assertTrue(vines.stream().anyMatch(v -> v.method_10264() == 64), "a full strand stops on the ground");
    }

    @Test
    void deadTreeCarriesTuftsOnlyByChance() {
        // A chance of 1.0 gives tuft nodes. With 0.0 there are no nodes and no leaves at all, so
        // leaves appear only at nodes.
        grow(DEAD.replace("TUFT", "1.0"), 5L);
        assertTrunk(7);
        assertFalse(nodes.isEmpty());
        assertLeavesAround();
        grow(DEAD.replace("TUFT", "0.0"), 5L);
        assertTrunk(7);
        assertTrue(nodes.isEmpty() && all(LEAVES).isEmpty());
    }

    @Test
    void sameSeedSameTree() {
        // The map is copied because the next grow replaces the static world.
        Map<class_2338, class_2680> first = new HashMap<>(grow(GNARLED, 3L).blocks());
        assertEquals(first, grow(GNARLED, 3L).blocks());
        assertNotEquals(first, grow(GNARLED, 4L).blocks());
    }

    @Test
    void valuesOutOfBoundsAreRejected() {
        // Each pair swaps a valid value for one out of range. 'max_inclusive':4 appears only in
        // branch_count.
        Map<String, String> bad = Map.of("'trunk_width':2", "'trunk_width':3", "'edge_gaps':0.0", "'edge_gaps':1.5",
            "'base_height':9", "'base_height':33", "'max_inclusive':4", "'max_inclusive':11");
        bad.forEach((good, wrong) -> {
            Exception e = assertThrows(IllegalArgumentException.class, () -> read(GNARLED.replace(good, wrong)));
            // The message must name the bad value, the text after the colon such as 1.5 or 33.
            assertTrue(e.getMessage().contains(wrong.substring(wrong.indexOf(':') + 1)), e.getMessage());
        });
    }
}
