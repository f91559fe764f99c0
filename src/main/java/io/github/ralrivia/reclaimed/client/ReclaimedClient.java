/*
 * Sets up the client side at startup: a built-in resource pack, render layers for the mod's
 * non-opaque blocks, particle factories for each mod particle type, the ambient particle tick and
 * a key binding that opens the settings screen. Two end-of-tick listeners run every client tick,
 * one for ClientAtmosphere and one polling the key.
 */
package io.github.ralrivia.reclaimed.client;

import io.github.ralrivia.reclaimed.block.ModBlocks;
import io.github.ralrivia.reclaimed.client.config.ReclaimedSettingsScreen;
import io.github.ralrivia.reclaimed.client.particle.CrowParticle;
import io.github.ralrivia.reclaimed.client.particle.DryLeafParticle;
import io.github.ralrivia.reclaimed.client.particle.MistParticle;
import io.github.ralrivia.reclaimed.client.particle.SpeckParticle;
import io.github.ralrivia.reclaimed.particle.ModParticles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11515;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_5165;

@Environment(EnvType.CLIENT)
public class ReclaimedClient implements ClientModInitializer {
    /**
     * The binding is created once here and must be registered with KeyBindingHelper before it
     * takes presses.
     */
    private static final class_304 OPEN_SETTINGS = new class_304(
            "key.reclaimed.settings", class_3675.field_16237.method_1444(), class_304.class_11900.field_62556);

    @Override
    public void onInitializeClient() {
        // Built-in "ground" resource pack, enabled by default.
        FabricLoader.getInstance().getModContainer("reclaimed").ifPresent(container ->
                ResourceLoader.registerBuiltinPack(
                        class_2960.method_60655("reclaimed", "ground"), container,
                        class_2561.method_43471("pack.reclaimed.ground"),
                        PackActivationType.DEFAULT_ENABLED));

        // Broken glass, panes and shards go to one render layer, the fences, grates, ivy, pipes,
        // papers, trash and tyres to another; any block left out here keeps the default layer.
        BlockRenderLayerMap.putBlocks(class_11515.field_60926, ModBlocks.BROKEN_GLASS, ModBlocks.BROKEN_GLASS_PANE);
        BlockRenderLayerMap.putBlocks(class_11515.field_60925,
                ModBlocks.CHAIN_LINK_FENCE, ModBlocks.RUSTED_GRATE, ModBlocks.IVY, ModBlocks.RUSTY_PIPE,
                ModBlocks.SCATTERED_PAPERS, ModBlocks.TRASH, ModBlocks.OLD_TYRE);
        BlockRenderLayerMap.putBlocks(class_11515.field_60926, ModBlocks.GLASS_SHARDS);

        // FLUFF reuses a provider class from the game; each other particle type gets a provider
        // from the mod's own particle classes.
        ParticleFactoryRegistry.getInstance().register(ModParticles.FLUFF, class_5165.class_5166::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.DRY_LEAF, DryLeafParticle.Provider::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.DUST_MOTE, SpeckParticle.DustProvider::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.FIREFLY, SpeckParticle.FireflyProvider::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.CROW, CrowParticle.Provider::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.MIST, MistParticle.Provider::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.POLLEN, SpeckParticle.PollenProvider::new);

        // Runs at the end of every client tick; ClientAtmosphere checks for a missing world or
        // player and for pause itself.
        ClientTickEvents.END_CLIENT_TICK.register(ClientAtmosphere::tick);

        KeyBindingHelper.registerKeyBinding(OPEN_SETTINGS);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // method_1436 is called until it returns false, so every press queued this tick is
            // consumed; each one opens a new settings screen whose parent is the screen showing at
            // that moment.
            while (OPEN_SETTINGS.method_1436()) {
                client.method_1507(new ReclaimedSettingsScreen(client.field_1755));
            }
        });
    }
}
