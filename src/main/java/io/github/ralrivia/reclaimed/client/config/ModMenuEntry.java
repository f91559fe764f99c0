/*
 * Hands Mod Menu a factory that builds the Reclaimed settings screen, passing the screen it was
 * opened from to the constructor as the parent.
 */
package io.github.ralrivia.reclaimed.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/** Exposes the Settings screen to Mod Menu's config button. */
@Environment(EnvType.CLIENT)
public class ModMenuEntry implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ReclaimedSettingsScreen::new;
    }
}
