/*
 * Builds one inventory tab with the Fabric item-group builder and registers it under the mod
 * namespace with the path "reclaimed". The builder gets a title made from the key
 * "itemGroup.reclaimed", an icon supplier that makes a stack of MOSSY_CONCRETE, and an entries
 * callback that lists the mod's blocks in a fixed order. Reclaimed.onInitialize calls initialize
 * after ModBlocks.initialize, so the ModBlocks fields read here are already set.
 */
package io.github.ralrivia.reclaimed;

import io.github.ralrivia.reclaimed.block.ModBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds only static setup code, and the private constructor keeps it from being instantiated.
 */
public final class ModItemGroups {
    private ModItemGroups() {}

    /**
     * Meant to be called once, from Reclaimed.onInitialize.
     */
    public static void initialize() {
        // The icon is passed as a supplier, so its stack is made when the tab asks for it rather
        // than while the builder chain runs.
        class_1761 tab = FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.reclaimed"))
                .method_47320(() -> new class_1799(ModBlocks.MOSSY_CONCRETE))
                .method_47317((parameters, output) -> {
                    // The tab shows entries in exactly this call order, not in ModBlocks
                    // declaration order. CRACKED_ASPHALT_LINE sits with the asphalt blocks here
                    // even though it is declared much later. A block appears in the tab only if a
                    // line is added here.
                    output.method_45421(ModBlocks.CONCRETE);
                    output.method_45421(ModBlocks.CONCRETE_SLAB);
                    output.method_45421(ModBlocks.CONCRETE_STAIRS);
                    output.method_45421(ModBlocks.CONCRETE_WALL);
                    output.method_45421(ModBlocks.MOSSY_CONCRETE);
                    output.method_45421(ModBlocks.MOSSY_CONCRETE_SLAB);
                    output.method_45421(ModBlocks.MOSSY_CONCRETE_STAIRS);
                    output.method_45421(ModBlocks.MOSSY_CONCRETE_WALL);
                    output.method_45421(ModBlocks.CRACKED_ASPHALT);
                    output.method_45421(ModBlocks.CRACKED_ASPHALT_SLAB);
                    output.method_45421(ModBlocks.CRACKED_ASPHALT_STAIRS);
                    output.method_45421(ModBlocks.CRACKED_ASPHALT_LINE);
                    output.method_45421(ModBlocks.RUSTED_METAL);
                    output.method_45421(ModBlocks.RUSTED_METAL_SLAB);
                    output.method_45421(ModBlocks.RUSTED_METAL_STAIRS);
                    output.method_45421(ModBlocks.RUSTY_BARREL);
                    output.method_45421(ModBlocks.RUSTY_PIPE);
                    output.method_45421(ModBlocks.RUSTED_GRATE);
                    output.method_45421(ModBlocks.CHAIN_LINK_FENCE);
                    output.method_45421(ModBlocks.CRACKED_BRICKS);
                    output.method_45421(ModBlocks.MOSSY_BRICKS);
                    output.method_45421(ModBlocks.RUBBLE);
                    output.method_45421(ModBlocks.BROKEN_GLASS);
                    output.method_45421(ModBlocks.BROKEN_GLASS_PANE);
                    output.method_45421(ModBlocks.PEELING_WALLPAPER);
                    output.method_45421(ModBlocks.CRACKED_TILES);
                    output.method_45421(ModBlocks.DIRTY_CARPET);
                    output.method_45421(ModBlocks.SCATTERED_PAPERS);
                    output.method_45421(ModBlocks.GLASS_SHARDS);
                    output.method_45421(ModBlocks.TRASH);
                    output.method_45421(ModBlocks.OLD_TYRE);
                    output.method_45421(ModBlocks.STOP_SIGN);
                    output.method_45421(ModBlocks.WARNING_SIGN);
                    output.method_45421(ModBlocks.SPEED_LIMIT_SIGN);
                    output.method_45421(ModBlocks.IVY);
                })
                .method_47324();
        // Only after this call is the built tab registered, under the id reclaimed:reclaimed.
        class_2378.method_10230(class_7923.field_44687, class_2960.method_60655(Reclaimed.MOD_ID, "reclaimed"), tab);
    }
}
