/*
 * Reads the fog start and end that class_11398 computes for each haze setting, in a reclaimed
 * biome, a vanilla biome and a directly wrapped biome with no key. fog writes the haze value into
 * the shared config before building the world and camera, so every call changes global state. The
 * test puts THICK back afterwards.
 */
package io.github.ralrivia.reclaimed.client;

import static org.junit.jupiter.api.Assertions.*;

import io.github.ralrivia.reclaimed.TestBoot;
import io.github.ralrivia.reclaimed.config.ReclaimedConfig;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class HazeTest {
    // The fog as the game computes it, view distance 80 (vanilla here: start 4, end 80).
    static String fog(class_6880<class_1959> biome, ReclaimedConfig.Haze haze) {
        ReclaimedConfig.get().haze = haze;
        class_638 world = new class_638(1);
        world.setBiome(biome);
        class_4184 camera = new class_4184();
        camera.pos = new class_243(10, 70, -5);
        class_7285 fog = new class_7285();
        new class_11398().method_42591(fog, camera, world, 80.0F, null);
        // Start and end are joined as "start/end" so one assertEquals compares both values.
        return fog.field_60582 + "/" + fog.field_60584;
    }

    @Test
    void hazeThinsOrRemovesFogOnlyInReclaimedBiomes() {
        TestBoot.boot();
        try {
            class_6880<class_1959> reclaimed = AmbientParticlesTest.biome("reclaimed:rust_fields");
            // LIGHT gives an end of 160, twice the view distance of 80. OFF pushes the fog to
            // 1024/2048, and THICK keeps the vanilla 4/80.
            assertEquals("36.0/160.0", fog(reclaimed, ReclaimedConfig.Haze.LIGHT));
            assertEquals("1024.0/2048.0", fog(reclaimed, ReclaimedConfig.Haze.OFF));
            assertEquals("4.0/80.0", fog(reclaimed, ReclaimedConfig.Haze.THICK));
            // Outside reclaimed biomes every haze value leaves the vanilla fog untouched.
            for (ReclaimedConfig.Haze haze : ReclaimedConfig.Haze.values()) {
                assertEquals("4.0/80.0", fog(AmbientParticlesTest.biome("minecraft:plains"), haze));
                assertEquals("4.0/80.0", fog(class_6880.of(new class_1959()), haze));
            }
        } finally {
            ReclaimedConfig.get().haze = ReclaimedConfig.Haze.THICK;
        }
    }
}
