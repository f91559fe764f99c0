/*
 * Checks two rules that decide whether a world counts as stable. Under class_9226.method_56931, a
 * known pack with namespace "vanilla" and id "reclaimed" counts the same as vanilla's core pack.
 * Under class_7723.lifecycle, the overworld is stable with class_3754 settings keyed under
 * "reclaimed" or "minecraft". The other cases shown are experimental: another namespace, another
 * dimension, unkeyed settings and a generator of another type.
 */
package io.github.ralrivia.reclaimed.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.Lifecycle;
import io.github.ralrivia.reclaimed.TestBoot;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class StableWorldgenTest {
    @Test
    void reclaimedKnownPackCountsAsVanilla() {
        TestBoot.boot();
        // Both parts matter: "vanilla"/"other" and "reclaimed"/"reclaimed" are rejected.
        assertTrue(new class_9226("vanilla", "reclaimed", "1").method_56931());
        assertTrue(new class_9226("minecraft", "core", "1.21.11").method_56931());
        assertFalse(new class_9226("vanilla", "other", "1").method_56931());
        assertFalse(new class_9226("reclaimed", "reclaimed", "1").method_56931());
    }

    /**
     * Keys the noise settings as namespace:overworld under "worldgen/noise_settings". A null
     * namespace instead wraps them directly with no key.
     */
    static Lifecycle lifecycle(class_5321<class_5363> dimension, String settingsNamespace) {
        class_5321<class_5284> key = class_5321.method_29179(class_5321.method_29180(class_2960.method_60654("worldgen/noise_settings")),
                class_2960.method_60655(settingsNamespace, "overworld"));
        class_6880<class_5284> settings = settingsNamespace == null ? class_6880.of(new class_5284(63)) : new class_6880<>(key, new class_5284(63));
        return class_7723.lifecycle(dimension, new class_5363(new class_3754(settings)));
    }

    @Test
    void overworldOnReclaimedNoiseIsStable() {
        TestBoot.boot();
        class_5321<class_5363> nether = class_5321.method_29179(class_5321.method_29180(class_2960.method_60654("dimension")),
                class_2960.method_60654("the_nether"));
        assertSame(Lifecycle.stable(), lifecycle(class_5363.field_25412, "reclaimed"));
        assertSame(Lifecycle.stable(), lifecycle(class_5363.field_25412, "minecraft"));
        assertSame(Lifecycle.experimental(), lifecycle(class_5363.field_25412, "other"));
        // The nether with reclaimed settings is still experimental, so the dimension key is
        // checked as well.
        assertSame(Lifecycle.experimental(), lifecycle(nether, "reclaimed"));
        assertSame(Lifecycle.experimental(), lifecycle(class_5363.field_25412, null));
        // An anonymous generator that is not a class_3754 stays experimental even on the
        // overworld.
        class_2794 flat = new class_2794() {
            @Override
            public int method_16398() {
                return 63;
            }
        };
        assertSame(Lifecycle.experimental(), class_7723.lifecycle(class_5363.field_25412, new class_5363(flat)));
    }
}
