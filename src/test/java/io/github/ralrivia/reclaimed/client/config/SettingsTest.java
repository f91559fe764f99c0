/*
 * Drives the Reclaimed settings screen through the client singleton. Key presses queued with
 * pressKey are consumed on the next tick, and each one opens a ReclaimedSettingsScreen over the
 * current screen. Clicking an option row changes the shared config at once, but reclaimed.json is
 * written only when the screen closes. The Mod Menu entrypoint's factory opens the same screen
 * over the screen it receives, and closing a screen returns to its parent.
 */
package io.github.ralrivia.reclaimed.client.config;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;
import io.github.ralrivia.reclaimed.TestBoot;
import io.github.ralrivia.reclaimed.config.ReclaimedConfig;
import java.nio.file.*;
import java.util.List;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SettingsTest {
    @Test
    void eachQueuedPressOpensTheSettingsOverTheCurrentScreen() {
        TestBoot.boot();
        class_310 client = class_310.method_1551();
        // The client singleton carries state from other tests, so field_1687 is cleared first.
        client.field_1687 = null;
        class_437 game = new class_437(class_2561.method_43470("Game")) { };
        client.method_1507(game);
        client.tick();
        assertSame(game, client.field_1755, "no press, no screen");

        // Two presses before one tick open two screens in that tick: the second sits over the
        // first, which sits over the game screen.
        client.pressKey("key.reclaimed.settings");
        client.pressKey("key.reclaimed.settings");
        client.tick();
        class_4667 top = assertInstanceOf(ReclaimedSettingsScreen.class, client.field_1755);
        class_4667 below = assertInstanceOf(ReclaimedSettingsScreen.class, top.parent);
        assertSame(game, below.parent);
        assertEquals("Reclaimed Settings", top.getTitle().getString());
        // A further tick opens nothing, because both presses were used up.
        client.tick();
        assertSame(top, client.field_1755, "presses were used up");
        // Each close goes back one level, from top to below and then to the game screen.
        top.method_25419();
        below.method_25419();
        assertSame(game, client.field_1755);
    }

    @Test
    void clickedOptionsApplyAtOnceAndAreSavedOnClose() throws Exception {
        TestBoot.boot();
        ReclaimedConfig c = ReclaimedConfig.get();
        // Resets the config so the row labels below show the defaults.
        c.structures = ReclaimedConfig.StructureFrequency.NORMAL;
        c.haze = ReclaimedConfig.Haze.THICK;
        c.fallingLeaves = c.mist = c.dust = c.fireflies = c.crows = true;
        Path file = FabricLoader.getInstance().getConfigDir().resolve("reclaimed.json");
        class_310 client = class_310.method_1551();
        class_437 game = new class_437(class_2561.method_43470("Game")) { };
        client.method_1507(game);
        // Deletes the file first, so its presence after close proves that the close wrote it.
        Files.deleteIfExists(file);
        ReclaimedSettingsScreen screen = new ReclaimedSettingsScreen(game);
        client.method_1507(screen);
        // Section headings such as "World" and "Atmosphere" are rows too, which puts Structures at
        // index 1, Haze at 3 and Crows at 8.
        List<Object> rows = screen.field_51824.rows;
        assertEquals("[World, Structures: Normal, Atmosphere, Haze: Thick, Mist: ON, Falling Leaves: ON, "
                + "Dust: ON, Fireflies: ON, Crows: ON]", rows.toString());
        assertEquals("How thick the fog is in Reclaimed biomes", ((class_7172<?>) rows.get(3)).tooltip().getString());
        try {
            // Two clicks take Structures from Normal to Rare, one takes Haze from Thick to Light,
            // and one turns Crows off.
            for (int row : new int[]{1, 1, 3, 8}) {
                ((class_7172<?>) rows.get(row)).click();
            }
            assertEquals("[Structures: Rare, Haze: Light, Crows: OFF]", List.of(rows.get(1), rows.get(3), rows.get(8)).toString());
            assertEquals("RARE LIGHT false", c.structures + " " + c.haze + " " + c.crows);
            assertFalse(Files.exists(file), "nothing written before the close");
            screen.method_25419();
            assertSame(game, client.field_1755);
            // Whitespace is stripped so the check does not depend on how the JSON is formatted.
            // mist still being true shows that unchanged fields are saved as well.
            String saved = Files.readString(file).replaceAll("\\s", "");
            assertTrue(saved.contains("\"structures\":\"RARE\"") && saved.contains("\"haze\":\"LIGHT\"")
                    && saved.contains("\"crows\":false") && saved.contains("\"mist\":true"), saved);
        } finally {
            // Restores the changed fields, because the config object is shared with other tests.
            c.structures = ReclaimedConfig.StructureFrequency.NORMAL;
            c.haze = ReclaimedConfig.Haze.THICK;
            c.crows = true;
        }
    }

    @Test
    void configButtonOpensTheSettingsOverModMenu() {
        TestBoot.boot();
        class_310 client = class_310.method_1551();
        class_437 modMenu = new class_437(class_2561.method_43470("Mods")) { };
        client.method_1507(modMenu);
        // The factory comes from the first "modmenu" entrypoint and gets the Mod Menu screen as
        // its parent.
        ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        class_437 screen = api.getModConfigScreenFactory().create(client.field_1755);
        client.method_1507(screen);
        ReclaimedSettingsScreen settings = assertInstanceOf(ReclaimedSettingsScreen.class, client.field_1755);
        assertSame(modMenu, settings.parent);
        assertEquals("World", settings.field_51824.rows.get(0).toString());
        settings.method_25419();
        assertSame(modMenu, client.field_1755);
    }
}
