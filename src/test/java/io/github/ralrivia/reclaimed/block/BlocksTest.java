/*
 * Checks block behaviour in small worlds: moss spreads only to plain concrete beside it, road
 * lines take and rotate their axis, rusted metal creaks under open sky only, and the tyre and
 * signs have the expected shapes and facings.
 */
package io.github.ralrivia.reclaimed.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.ralrivia.reclaimed.TestBoot;
import io.github.ralrivia.reclaimed.sound.ModSounds;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_243;
import net.minecraft.class_3726;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
    private static final class_2338 ORIGIN = new class_2338(0, 64, 0);

    @BeforeAll
    static void boot() {
        TestBoot.boot();
    }

    /**
     * Places through the block's item at ORIGIN, as a player facing that way would, and returns
     * the resulting state.
     */
    static class_2680 place(class_1937 world, class_2248 block, class_2350 playerFacing) {
        ((class_1747) block.method_8389()).place(new class_1750(world, ORIGIN, playerFacing));
        return world.method_8320(ORIGIN);
    }

    @Test
    void mossSpreadsOnlyToPlainConcreteNextToIt() {
        class_3218 world = new class_3218(7L);
        world.method_8501(ORIGIN, ModBlocks.MOSSY_CONCRETE.method_9564());
        // Paired by index with sides: plain concrete to the east, then a mossy slab, a mossy wall,
        // rubble and bricks on the other four sides.
        class_2248[] around = {ModBlocks.CONCRETE, ModBlocks.MOSSY_CONCRETE_SLAB, ModBlocks.MOSSY_CONCRETE_WALL, ModBlocks.RUBBLE, class_2246.field_10104};
        class_2350[] sides = {class_2350.field_11034, class_2350.field_11039, class_2350.field_11043, class_2350.field_11035, class_2350.field_11036};
        for (int i = 0; i < sides.length; i++) {
            world.method_8501(ORIGIN.method_10093(sides[i]), around[i].method_9564());
        }
        // Plain concrete 20 blocks away touches no moss, so it must stay plain.
        class_2338 lone = ORIGIN.method_10069(20, 0, 0);
        world.method_8501(lone, ModBlocks.CONCRETE.method_9564());
        for (int tick = 0; tick < 1000; tick++) {
            world.tickRandomly();
        }
        assertTrue(world.method_8320(ORIGIN.method_10093(sides[0])).method_27852(ModBlocks.MOSSY_CONCRETE));
        // Every neighbour except the first keeps its block.
        for (int i = 1; i < sides.length; i++) {
            assertTrue(world.method_8320(ORIGIN.method_10093(sides[i])).method_27852(around[i]));
        }
        assertTrue(world.method_8320(lone).method_27852(ModBlocks.CONCRETE));
    }

    @Test
    void roadLineTakesItsAxisFromThePlacerAndQuarterTurnsSwapIt() {
        class_2680 east = place(new class_1937(1L), ModBlocks.CRACKED_ASPHALT_LINE, class_2350.field_11034);
        assertEquals(class_2350.class_2351.field_11048, east.method_11654(RoadLineBlock.AXIS));
        class_2680 north = place(new class_1937(1L), ModBlocks.CRACKED_ASPHALT_LINE, class_2350.field_11043);
        assertEquals(class_2350.class_2351.field_11051, north.method_11654(RoadLineBlock.AXIS));
        assertEquals(class_2350.class_2351.field_11051, east.method_26186(class_2470.field_11463).method_11654(RoadLineBlock.AXIS));
        assertEquals(class_2350.class_2351.field_11048, north.method_26186(class_2470.field_11465).method_11654(RoadLineBlock.AXIS));
        assertEquals(class_2350.class_2351.field_11048, east.method_26186(class_2470.field_11464).method_11654(RoadLineBlock.AXIS));
    }

    /**
     * Unpauses the client, makes a seed-3 level with the player four blocks from the metal, and
     * returns how many sounds 50000 ticks recorded.
     */
    static int creaks(boolean covered) {
        class_310 client = class_310.method_1551();
        client.paused = false;
        client.field_1687 = new class_638(3L);
        client.field_1724 = new class_746(new class_243(4.5, 64, 0.5));
        client.field_1687.method_8501(ORIGIN, ModBlocks.RUSTED_METAL.method_9564());
        if (covered) {
            // Concrete three blocks above the metal covers it from the sky.
            client.field_1687.method_8501(ORIGIN.method_10086(3), ModBlocks.CONCRETE.method_9564());
        }
        for (int tick = 0; tick < 50000; tick++) {
            client.tick();
        }
        // Any sound other than the creak fails the test.
        assertTrue(client.field_1687.sounds.stream().allMatch(sound -> sound == ModSounds.METAL_CREAK));
        return client.field_1687.sounds.size();
    }

    @Test
    void rustedMetalCreaksAboutOnceIn2500DisplayTicksUnderOpenSkyOnly() {
        int open = creaks(false);
        // The open-sky count must fall in 10..32 over 50000 ticks; covered metal must stay silent.
        assertTrue(open >= 10 && open <= 32, "creaks: " + open);
        assertEquals(0, creaks(true));
    }

    @Test
    void tyreOutlineIsTheLowFlatBox() {
        class_2680 tyre = place(new class_1937(1L), ModBlocks.OLD_TYRE, class_2350.field_11043);
        // The box is inset one pixel on each side and four pixels (0.25) high.
        assertEquals(new class_265(1 / 16.0, 0, 1 / 16.0, 15 / 16.0, 0.25, 15 / 16.0), tyre.method_26172(null, ORIGIN, class_3726.method_16194()));
    }

    @Test
    void signFacesThePlayerWhoPlacedItWithAThinPlate() {
        class_265 alongX = new class_265(0, 0, 7 / 16.0, 1, 1, 9 / 16.0);
        class_265 alongZ = new class_265(7 / 16.0, 0, 0, 9 / 16.0, 1, 1);
        for (class_2350 playerFacing : new class_2350[]{class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034}) {
            class_1937 world = new class_1937(1L);
            class_2680 sign = place(world, ModBlocks.WARNING_SIGN, playerFacing);
            assertEquals(playerFacing.method_10153(), sign.method_11654(class_2741.field_12481));
            // A player facing along X gets a plate spanning Z, and one facing along Z gets a plate
            // spanning X.
            boolean x = playerFacing.method_10166() == class_2350.class_2351.field_11048;
            assertEquals(x ? alongZ : alongX, sign.method_26172(world, ORIGIN, class_3726.method_16194()));
        }
        class_2680 south = place(new class_1937(1L), ModBlocks.STOP_SIGN, class_2350.field_11043);
        // A stop sign placed facing north faces the opposite way; turning it by field_11463,
        // printed as 90 in Example, must give field_11039.
        assertEquals(class_2350.field_11039, south.method_26186(class_2470.field_11463).method_11654(class_2741.field_12481));
    }
}
