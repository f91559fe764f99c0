/*
 * Covers four worldgen rules. StructureFrequency scales the placement of reclaimed structure sets
 * when the server starts. The WaterCheck tags drop structure starts over water.
 * StructureClearanceFilter rejects positions near existing structure pieces. FollowGroundProcessor
 * drops short template columns onto the ground. Site is a fixed-box structure used by the water
 * and clearance tests, and each helper builds fresh registries so cases share nothing except the
 * config, which startServer restores.
 */
package io.github.ralrivia.reclaimed.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import io.github.ralrivia.reclaimed.TestBoot;
import io.github.ralrivia.reclaimed.config.ReclaimedConfig;
import io.github.ralrivia.reclaimed.config.ReclaimedConfig.StructureFrequency;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class StructuresTest {
    /**
     * Its find always proposes one piece with the given box, placed at the box centre. The
     * clearance test passes null because it adds its own pieces.
     */
    static class Site extends class_3195 {
        final class_3341 box;

        Site(class_3341 box) {
            this.box = box;
        }

        @Override
        protected Optional<class_7150> find(class_7149 context) {
            Consumer<class_6626> pieces = collector -> collector.addPiece(new class_3443(box));
            return Optional.of(new class_7150(box.method_22874(), pieces));
        }
    }

    /**
     * Registers one set named namespace:ruins with placement values 10 and 8, then starts a server
     * under the given frequency. It returns the same placement object's values afterwards, so the
     * start must change that object in place.
     */
    static int[] startServer(StructureFrequency frequency, String namespace) {
        class_5455.class_6890 registries = new class_5455.class_6890();
        class_6872 placement = new class_6872(10, 8);
        class_2378.method_10230(registries.create(class_7924.field_41248), class_2960.method_60655(namespace, "ruins"), new class_7059(placement));
        StructureFrequency before = ReclaimedConfig.get().structures;
        ReclaimedConfig.get().structures = frequency;
        try {
            new MinecraftServer(registries).start();
        } finally {
            ReclaimedConfig.get().structures = before;
        }
        return new int[] {placement.method_41632(), placement.method_41633()};
    }

    @Test
    void frequencyScalesReclaimedSetsAtServerStart() {
        TestBoot.boot();
        // RARE multiplies both values by 1.5 (10 to 15, 8 to 12), COMMON gives 7 and 6, and NORMAL
        // leaves them alone. A set outside the reclaimed namespace is never scaled.
        assertArrayEquals(new int[] {15, 12}, startServer(StructureFrequency.RARE, "reclaimed"));
        assertArrayEquals(new int[] {7, 6}, startServer(StructureFrequency.COMMON, "reclaimed"));
        assertArrayEquals(new int[] {10, 8}, startServer(StructureFrequency.NORMAL, "reclaimed"));
        assertArrayEquals(new int[] {10, 8}, startServer(StructureFrequency.RARE, "minecraft"));
    }

    // Columns with x >= wetFromX are solid below `floor`, the others below 70; sea level 63.
    static Optional<class_3195.class_7150> find(class_6862<class_3195> tag, int floor, int wetFromX) {
        class_5455.class_6890 registries = new class_5455.class_6890();
        Site site = new Site(new class_3341(0, 64, 0, 8, 70, 8));
        class_2378.method_10230(registries.create(class_7924.field_41246), class_2960.method_60655("reclaimed", "site"), site);
        if (tag != null) {
            registries.method_30530(class_7924.field_41246).method_47983(site).addTag(tag);
        }
        class_6910 finalDensity = p -> p.blockY() < (p.blockX() >= wetFromX ? floor : 70) ? 1 : -1;
        class_6910 surface = p -> p.blockX() >= wetFromX ? floor : 70;
        class_3754 generator = new class_3754(class_6880.of(new class_5284(63)));
        return site.method_47932(new class_3195.class_7149(registries, generator, new class_7138(new class_6953(finalDensity, surface))));
    }

    @Test
    void taggedStructuresKeepOutOfWater() {
        TestBoot.boot();
        // Floor 40 under sea level 63 means 23 deep water under every column, so dry land refuses
        // the site. With wetFromX 100 no column in the 0..8 box is wet.
        assertTrue(find(WaterCheck.DRY_LAND, 40, 0).isEmpty(), "dry land over deep water");
        class_3195.class_7150 kept = find(WaterCheck.DRY_LAND, 40, 100).orElseThrow();
        // The start sits at the box centre (4, 67, 4), and its one piece keeps the box unchanged.
        assertEquals(new class_2338(4, 67, 4), kept.comp_571());
        assertEquals(new class_3341(0, 64, 0, 8, 70, 8).toString(),
                kept.method_44019().method_38714().comp_132().getFirst().method_14935().toString());
        // Water 4 deep over every column: shallow tolerates it, 5 deep it does not.
        assertTrue(find(WaterCheck.SHALLOW_WATER, 60, 0).isPresent());
        assertTrue(find(WaterCheck.SHALLOW_WATER, 59, 0).isEmpty());
        assertTrue(find(WaterCheck.DRY_LAND, 60, 0).isEmpty());
        // Deep water under the x = 8 edge only (4 of 16 samples): shallow keeps it, dry land not;
        // from x = 6 on (8 of 16) shallow drops it too.
        assertTrue(find(WaterCheck.SHALLOW_WATER, 40, 8).isPresent());
        assertTrue(find(WaterCheck.DRY_LAND, 40, 8).isEmpty());
        assertTrue(find(WaterCheck.SHALLOW_WATER, 40, 6).isEmpty());
        // Without a tag no water check runs, even over deep water.
        assertTrue(find(null, 40, 0).isPresent(), "untagged");
    }

    @Test
    void clearanceFilterRejectsTreesNextToPieces() {
        TestBoot.boot();
        class_3218 world = new class_3218(1L);
        class_6626 pieces = new class_6626();
        pieces.addPiece(new class_3443(new class_3341(14, 60, 14, 24, 70, 24)));
        // One existing piece spans x,z 14..24 and y 60..70. The filter's arguments 4 and 20 decide
        // which nearby positions below count as too close.
        world.method_27056().addStart(new class_3449(new Site(null), pieces.method_38714()));
        class_6661 filter = new StructureClearanceFilter(4, 20);
        class_5444 region = new class_5444(new class_3233(world));
        class_5819 random = class_5819.method_43049(1L);
        // 3 blocks outside the box sideways is rejected, and so is 4 outside in x while 15 below
        // its bottom.
        assertEquals(0, filter.getPositions(region, random, new class_2338(11, 64, 11)).count());
        assertEquals(0, filter.getPositions(region, random, new class_2338(28, 45, 20)).count());
        // 6 outside is kept, and so is 3 above the top at y 70.
        assertEquals(1, filter.getPositions(region, random, new class_2338(30, 64, 30)).count());
        assertEquals(1, filter.getPositions(region, random, new class_2338(20, 73, 20)).count());
        // The same point rejected at 480 is kept when the context wraps the world directly rather
        // than through class_3233.
        assertEquals(1, filter.getPositions(new class_5444(world), random, new class_2338(11, 64, 11)).count());
    }

    @Test
    void followGroundSetsLowColumnsOnTheGround() {
        TestBoot.boot();
        class_2680 brick = class_2246.field_10104.method_9564();
        // A wall two high at x 0..2, a column six high at x 3, one block at x 4 outside the box.
        List<class_3499.class_3501> blocks = new java.util.ArrayList<>();
        // Heights per x are 2, 2, 2, 6 and 1, giving 13 template blocks.
        for (int x = 0; x < 5; x++) {
            for (int y = 0; y < (x < 3 ? 2 : x == 3 ? 6 : 1); y++) {
                blocks.add(new class_3499.class_3501(new class_2338(x, y, 0), brick, null));
            }
        }
        // Runs once with depth 40 and once with 5, so the foundation is limited once by the ground
        // and once by depth.
        for (int depth : new int[] {40, 5}) {
            class_3218 world = new class_3218(1L);
            // Ground tops per x are 64, 66, 63, 60 and 50, built up from y 40.
            int[] groundTops = {64, 66, 63, 60, 50};
            for (int x = 0; x < groundTops.length; x++) {
                for (int y = 40; y <= groundTops[x]; y++) {
                    world.method_8501(new class_2338(x, y, 0), brick);
                }
            }
            // The box ends at x 3, so the block at x 4 is left alone. With 4 as the processor's
            // first argument, the two-high columns follow the ground and the six-high one does
            // not.
            class_3492 data = new class_3492().setBoundingBox(new class_3341(0, 0, 0, 3, 200, 0))
                    .addProcessor(new FollowGroundProcessor(4, brick, depth));
            List<class_2338> placed = new class_3499(blocks).place(world, new class_2338(0, 70, 0), data).stream()
                    .map(class_3499.class_3501::comp_1341).toList();
            // Each short column moves so that its base takes the height of its ground top (64, 66,
            // 63) and keeps its stacking.
            assertEquals(List.of(new class_2338(0, 64, 0), new class_2338(0, 65, 0), new class_2338(1, 66, 0),
                    new class_2338(1, 67, 0), new class_2338(2, 63, 0), new class_2338(2, 64, 0)), placed.subList(0, 6));
            // The tall column keeps its template height of 70.
            assertEquals(new class_2338(3, 70, 0), placed.get(6));
            // Foundation under the column's base down to above the ground block at y 60.
            assertEquals(Math.min(9, depth), placed.size() - blocks.size());
            // Foundation blocks come right after the column base, going down: with depth 40 from
            // 69 to 61, nine blocks above the ground at 60; with depth 5 from 69 to 65.
            assertEquals(new class_2338(3, 70 - Math.min(9, depth), 0), placed.get(6 + Math.min(9, depth)));
            // The block outside the box comes last, unchanged at 70.
            assertEquals(new class_2338(4, 70, 0), placed.getLast());
        }
    }
}
