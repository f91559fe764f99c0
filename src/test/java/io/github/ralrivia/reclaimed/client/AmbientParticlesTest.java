/*
 * Runs the client tick loop over a small hand-built world and checks which ambient particle types
 * appear for each biome, time of day, pause state and config flag. It also checks that crows come
 * as one flock flying high above the player. run builds the world, installs it and a player on the
 * client singleton, ticks it and returns the world, whose spawned map counts particles by type.
 * The config is one shared object, so the test turns its flags on first and restores the one it
 * clears in finally.
 */
package io.github.ralrivia.reclaimed.client;

import static io.github.ralrivia.reclaimed.particle.ModParticles.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.ralrivia.reclaimed.TestBoot;
import io.github.ralrivia.reclaimed.block.ModBlocks;
import io.github.ralrivia.reclaimed.client.particle.CrowParticle;
import io.github.ralrivia.reclaimed.config.ReclaimedConfig;
import java.util.List;
import java.util.Map;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AmbientParticlesTest {
    /**
     * The entry holds only a key, made from the id under the "worldgen/biome" registry, with a
     * null value. HazeTest and ParticleBehaviourTest reuse this helper for their biomes.
     */
    static class_6880<class_1959> biome(String id) {
        return new class_6880<>(new class_5321<>(class_2960.method_60654("worldgen/biome"), class_2960.method_60654(id)), null);
    }

    // Player at y -63 over an empty world, a leaf canopy beside him, a roofed room of cracked tiles.
    static class_638 run(String biome, long time, boolean paused, int ticks) {
        class_638 world = new class_638(7);
        class_2248 leaves = new class_2248(class_4970.class_2251.method_9637());
        // The canopy block has default settings and differs from a plain block only by this added
        // tag.
        class_7923.field_41175.method_47983(leaves).addTag(class_3481.field_15503);
        // Builds three 3 by 3 patches: canopy at x,z -3..-5 five blocks above the player's feet,
        // tiles at y -64 and concrete at y -61 over x,z 3..5.
        for (int x = 3; x <= 5; x++) {
            for (int z = 3; z <= 5; z++) {
                world.method_8501(new class_2338(-x, -58, -z), leaves.method_9564());
                world.method_8501(new class_2338(x, -64, z), ModBlocks.CRACKED_TILES.method_9564());
                world.method_8501(new class_2338(x, -61, z), ModBlocks.CONCRETE.method_9564());
            }
        }
        world.setBiome(biome(biome));
        world.setTimeOfDay(time);
        class_310 client = class_310.method_1551();
        client.field_1687 = world;
        client.field_1724 = new class_746(new class_243(0.5, -63, 0.5));
        // The pause flag stays set for every tick of the run and is cleared afterwards, so the
        // next run on the same client singleton starts unpaused.
        client.paused = paused;
        for (int i = 0; i < ticks; i++) {
            client.tick();
        }
        client.paused = false;
        return world;
    }

    @Test
    void spawnsPerBiomeTimeAndSetting() {
        TestBoot.boot();
        ReclaimedConfig c = ReclaimedConfig.get();
        c.fallingLeaves = c.mist = c.dust = c.fireflies = c.crows = true;
        // Time 1000 over 320 ticks is the day case; 18000 below is the night case.
        class_638 day = run("reclaimed:flooded_lowlands", 1000, false, 320);
        Map<class_2394, Integer> n = day.spawned;
        assertTrue(List.of(DRY_LEAF, DUST_MOTE, MIST, POLLEN).stream().allMatch(n::containsKey) && !n.containsKey(FIREFLY), n::toString);
        int crows = n.getOrDefault(CROW, 0);
        // Three to six crows counts as a single flock.
        assertTrue(crows >= 3 && crows <= 6, "one flock: " + crows);
        // -46 is 17 blocks above the player's feet at -63.
        day.particles.stream().filter(p -> p instanceof CrowParticle).forEach(p -> assertTrue(p.field_3854 > -46, "high"));

        // At night fireflies appear, while crows, mist and pollen stay away.
        n = run("reclaimed:flooded_lowlands", 18000, false, 200).spawned;
        assertTrue(n.containsKey(FIREFLY) && List.of(CROW, MIST, POLLEN).stream().noneMatch(n::containsKey), n::toString);

        // Neither a vanilla biome nor a paused client spawns anything.
        assertTrue(run("minecraft:plains", 1000, false, 200).spawned.isEmpty());
        assertTrue(run("reclaimed:flooded_lowlands", 1000, true, 200).spawned.isEmpty());

        // With falling leaves off, other kinds such as dust still spawn. The flag is restored even
        // on failure, because later runs and tests read the same config.
        c.fallingLeaves = false;
        try {
            n = run("reclaimed:flooded_lowlands", 18000, false, 200).spawned;
            assertTrue(n.containsKey(DUST_MOTE) && !n.containsKey(DRY_LEAF), n::toString);
        } finally {
            c.fallingLeaves = true;
        }
    }
}
