/*
 * Serves as the Fabric entry point, and MOD_ID is both the registry namespace and the logger name.
 * onInitialize sets up sounds, particles, blocks, world generation, the tab and structure spacing
 * in that order.
 */
package io.github.ralrivia.reclaimed;

import io.github.ralrivia.reclaimed.block.ModBlocks;
import io.github.ralrivia.reclaimed.config.StructureSpacing;
import io.github.ralrivia.reclaimed.particle.ModParticles;
import io.github.ralrivia.reclaimed.sound.ModSounds;
import io.github.ralrivia.reclaimed.worldgen.ModWorldgen;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Reclaimed implements ModInitializer {
    public static final String MOD_ID = "reclaimed";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Sounds come first because RustedMetalBlock plays ModSounds.METAL_CREAK. ModItemGroups
        // comes after ModBlocks because its entries read block fields.
        ModSounds.initialize();
        ModParticles.initialize();
        ModBlocks.initialize();
        ModWorldgen.initialize();
        ModItemGroups.initialize();
        StructureSpacing.initialize();
    }
}
