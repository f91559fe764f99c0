/*
 * Checks how ReclaimedConfig reads reclaimed.json. A missing file gives defaults and writes them
 * back. A bad or null field falls back only for that field. Content that cannot be parsed falls
 * back to all defaults and prints "Could not read" to stderr. Each case rewrites the file and then
 * calls the private static load by reflection, since get() keeps its first result.
 */
package io.github.ralrivia.reclaimed.config;

import static org.junit.jupiter.api.Assertions.*;

import io.github.ralrivia.reclaimed.TestBoot;
import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

class ConfigFileTest {
    /**
     * The same path that SettingsTest checks after its screen closes.
     */
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("reclaimed.json");

    // ReclaimedConfig.get() loads once per JVM; each case reads the file again through its private load().
    static ReclaimedConfig load(String content) throws Exception {
        Files.createDirectories(FILE.getParent());
        // A null content stands for a missing file.
        if (content == null) {
            Files.deleteIfExists(FILE);
        } else {
            Files.writeString(FILE, content);
        }
        Method load = ReclaimedConfig.class.getDeclaredMethod("load");
        load.setAccessible(true);
        // Passing null as the receiver works because load is static.
        return (ReclaimedConfig) load.invoke(null);
    }

    static void assertDefaults(ReclaimedConfig c) throws Exception {
        // The defaults are NORMAL, THICK and all five particle flags on. The file must also hold
        // them afterwards.
        assertEquals("NORMAL THICK true", c.structures + " " + c.haze + " " + (c.fallingLeaves && c.mist && c.dust && c.fireflies && c.crows));
        assertTrue(Files.readString(FILE).replaceAll("\\s", "").contains("\"structures\":\"NORMAL\""), "defaults written");
    }

    @Test
    void readsFileFillsBadFieldsAndFallsBackToDefaults() throws Exception {
        TestBoot.boot();
        assertDefaults(load(null));

        // A null haze falls back to THICK, and a missing mist stays true, while crows false is
        // kept.
        ReclaimedConfig c = load("{\"structures\": \"RARE\", \"haze\": null, \"crows\": false}");
        assertEquals("RARE THICK false true", c.structures + " " + c.haze + " " + c.crows + " " + c.mist);

        // An unknown value "HUGE" resets only structures; the valid haze OFF survives.
        c = load("{\"structures\": \"HUGE\", \"haze\": \"OFF\"}");
        assertEquals("NORMAL OFF", c.structures + " " + c.haze);

        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures stderr to check the log message, and restores it in finally so later output is
        // not lost.
        System.setErr(new PrintStream(log, true));
        try {
            // Empty and truncated JSON both end in full defaults written back to the file.
            assertDefaults(load(""));
            assertDefaults(load("{\"haze\": "));
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Could not read"), log.toString());
    }
}
