/*
 * Spawns each ambient particle straight into a shared static world, then ticks the client 1000
 * times and checks motion, fading, landing, pulsing and death at fixed ticks. spawn returns the
 * last entry of the world's particle list, so it depends on method_8406 appending the new
 * particle. The biome is flooded lowlands at spawn time and plains while ticking, so
 * biome-dependent values are fixed when a particle is created.
 */
package io.github.ralrivia.reclaimed.client;

import static io.github.ralrivia.reclaimed.particle.ModParticles.*;
import static org.junit.jupiter.api.Assertions.*;

import io.github.ralrivia.reclaimed.TestBoot;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ParticleBehaviourTest {
    /**
     * Static so that spawn and the test share the same world and particle list.
     */
    static class_638 world = new class_638(3);

    static class_3940 spawn(class_2400 type, double x, double y, double z, double vx, double vz) {
        world.method_8406(type, x, y, z, vx, 0.0, vz);
        return (class_3940) world.particles.get(world.particles.size() - 1);
    }

    @Test
    void particlesMoveFadeAndDie() {
        TestBoot.boot();
        world.setBiome(AmbientParticlesTest.biome("reclaimed:flooded_lowlands"));
        // A 7 by 7 slab at y 60 gives the falling leaf a surface to land on. The mist at x 40
        // hangs beyond it.
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                world.method_8501(new class_2338(x, 60, z), class_2246.field_10104.method_9564());
            }
        }

        class_3940 crow = spawn(CROW, 0, 90, 0, 0.02, 0.0);
        class_3940 leaf = spawn(DRY_LEAF, 0.5, 63.9, 0.5, 0, 0);
        class_3940 mist = spawn(MIST, 40, 62, 0, 0.03, 0.0);
        class_3940 firefly = spawn(FIREFLY, 0, 62, 0, 0, 0);
        class_3940 dust = spawn(DUST_MOTE, 1, 62, 1, 0, 0);
        assertInstanceOf(class_5165.class, spawn(FLUFF, 0, 62, 0, 0, 0));
        // field_62636 is the value the test treats as fade: a crow starts at 0, reaches about half
        // at tick 30 and 1 at tick 60.
        assertEquals(0.0F, crow.field_62636);
        // The flooded tint makes field_62634 equal field_62635, with field_62633 below both.
        assertTrue(mist.field_62634 == mist.field_62635 && mist.field_62633 < mist.field_62634, "flooded tint");
        assertEquals(0x00F000F0, firefly.brightness(0.0F));

        // The switch to plains happens after spawning, so these particles keep ticking.
        world.setBiome(AmbientParticlesTest.biome("minecraft:plains"));
        class_310 client = class_310.method_1551();
        client.field_1687 = world;
        client.field_1724 = new class_746(new class_243(0, 100, 0));
        float minGlow = 1, maxGlow = 0;
        double leafY = 0;
        for (int t = 1; t <= 1000; t++) {
            client.tick();
            if (t <= 500) {
                // The crow circles a centre that moves 0.02 per tick along field_3874. At t 100
                // the centre is at 2.0, and the crow must stay 5 to 14 away from it.
                double r = Math.hypot(crow.field_3874 - 0.02 * t, crow.field_3871);
                assertTrue(r >= 5 && r <= 14, "circles its centre: " + r);
            }
            if (t == 30) {
                assertTrue(crow.field_62636 > 0.4 && crow.field_62636 < 0.6, "fading in");
                assertTrue(dust.field_62636 > 0.7, "speck faded in");
                // 30 ticks at 0.03 per tick is 0.9 blocks from x 40, with 0.3 of slack.
                assertEquals(0.03 * 30, mist.field_3874 - 40, 0.3, "drifts with the wind");
            }
            if (t == 60) {
                assertEquals(1.0F, crow.field_62636);
            }
            // By tick 150 the leaf rests at 61.0, the top of the slab at y 60. For the next 39
            // ticks its field_3874 must not change.
            if (t == 150) {
                assertTrue(leaf.field_3845);
                assertEquals(61.0, leaf.field_3854, 1e-9);
                leafY = leaf.field_3874;
            }
            if (t > 150 && t < 190) {
                assertEquals(leafY, leaf.field_3874, "landed leaf stays");
            }
            // Fireflies pulse: between ticks 31 and 99 their fade must swing by more than 0.5.
            if (t > 30 && t < 100) {
                minGlow = Math.min(minGlow, firefly.field_62636);
                maxGlow = Math.max(maxGlow, firefly.field_62636);
            }
        }
        assertTrue(maxGlow - minGlow > 0.5, "firefly pulses");
        // After 1000 ticks the crow has reached its maximum age, left the list and faded below
        // 0.1.
        assertFalse(crow.method_3086() || world.particles.contains(crow), "dead at max age and dropped");
        assertTrue(crow.field_62636 < 0.1, "faded out");
    }
}
