/*
 * Checks what the two starts leave behind: the common start's blocks, items, particles, sounds,
 * worldgen types, tab and server hook; the client start's built-in pack, render layers, particle
 * factories, tick listeners and key; and that a mixin accessor reaches the real game class. Every
 * test first calls TestBoot.boot(), so registrations happen once per JVM and listener counts are
 * not doubled.
 */
package io.github.ralrivia.reclaimed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.ralrivia.reclaimed.block.ModBlocks;
import io.github.ralrivia.reclaimed.mixin.RandomSpreadAccessor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.minecraft.class_11515;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_6872;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

/** What the common and client starts register, and the agent applying the mixins. */
class StartTest {
    private static class_2960 id(String path) {
        return class_2960.method_60655("reclaimed", path);
    }

    /**
     * Counts only entries in the "reclaimed" namespace, ignoring vanilla ones in the same
     * registry.
     */
    private static long ours(class_2378<?> registry) {
        return registry.method_29722().stream()
                .filter(entry -> entry.getKey().method_29177().method_12836().equals("reclaimed")).count();
    }

    @Test
    void commonStartRegistersEveryBlockItemParticleSoundWorldgenTypeTabAndHook() throws Exception {
        TestBoot.boot();
        int blocks = 0;
        // Reflection finds every public block field on ModBlocks, so a new block field is checked
        // for its namespace and item without editing this test.
        for (Field field : ModBlocks.class.getFields()) {
            if (field.get(null) instanceof class_2248 block) {
                blocks++;
                class_2960 id = class_7923.field_41175.method_10221(block);
                assertEquals("reclaimed", id.method_12836(), field.getName());
                assertNotNull(class_7923.field_41178.method_63535(id), "no item for " + id);
            }
        }
        // 35 fields, 35 registered blocks and 35 items together mean every registered block has a
        // field and an item.
        assertEquals(35, blocks);
        assertEquals(35, ours(class_7923.field_41175));
        assertEquals(35, ours(class_7923.field_41178));
        for (String particle : List.of("fluff", "dry_leaf", "dust_mote", "firefly", "mist", "pollen", "crow")) {
            assertNotNull(class_7923.field_41180.method_63535(id(particle)), particle);
        }
        assertEquals(7, ours(class_7923.field_41180));
        for (String sound : List.of("ambient.metal_creak", "ambient.wind_howl", "ambient.water_drip")) {
            assertNotNull(class_7923.field_41172.method_63535(id(sound)), sound);
        }
        assertEquals(3, ours(class_7923.field_41172));
        assertNotNull(class_7923.field_41151.method_63535(id("gnarled_trunk_placer")));
        assertNotNull(class_7923.field_41151.method_63535(id("dead_trunk_placer")));
        assertNotNull(class_7923.field_41150.method_63535(id("crown_foliage_placer")));
        assertNotNull(class_7923.field_41153.method_63535(id("hanging_vines")));
        assertNotNull(class_7923.field_41148.method_63535(id("structure_clearance")));
        assertNotNull(class_7923.field_41161.method_63535(id("follow_ground")));
        assertNotNull(class_7923.field_44687.method_63535(id("reclaimed")));
        // Exactly one server-starting listener; a second boot would make this two.
        assertEquals(1, ServerLifecycleEvents.SERVER_STARTING.listeners().size());
    }

    @Test
    void clientStartRegistersPackLayersFactoriesTicksAndKey() {
        TestBoot.boot();
        assertEquals(PackActivationType.DEFAULT_ENABLED, ResourceLoader.BUILTIN_PACKS.get(id("ground")));
        for (class_2248 glass : List.of(ModBlocks.BROKEN_GLASS, ModBlocks.BROKEN_GLASS_PANE, ModBlocks.GLASS_SHARDS)) {
            // The three glass blocks use the translucent layer; the seven below use field_60925.
            assertEquals(class_11515.field_60926, BlockRenderLayerMap.getLayer(glass));
        }
        for (class_2248 cutout : List.of(ModBlocks.CHAIN_LINK_FENCE, ModBlocks.RUSTED_GRATE, ModBlocks.IVY,
                ModBlocks.RUSTY_PIPE, ModBlocks.SCATTERED_PAPERS, ModBlocks.TRASH, ModBlocks.OLD_TYRE)) {
            assertEquals(class_11515.field_60925, BlockRenderLayerMap.getLayer(cutout));
        }
        // Each reclaimed particle type must have a client factory, so a new particle type without
        // one fails here.
        for (var entry : class_7923.field_41180.method_29722()) {
            class_2396<?> type = entry.getValue();
            if (entry.getKey().method_29177().method_12836().equals("reclaimed")) {
                assertNotNull(ParticleFactoryRegistry.getInstance().getFactory(type), entry.getKey().method_29177().toString());
            }
        }
        // Two end-of-client-tick listeners are expected from the client start.
        assertEquals(2, ClientTickEvents.END_CLIENT_TICK.listeners().size());
        assertTrue(Arrays.stream(class_310.method_1551().field_1690.field_1839)
                .anyMatch(key -> key.method_1431().equals("key.reclaimed.settings")));
    }

    @Test
    void agentAppliesTheMixinsAsClassesLoad() {
        TestBoot.boot();
        class_6872 placement = new class_6872(10, 8);
        // The accessor writes spacing 20; reading it back through the game's own getter shows the
        // mixin landed on the loaded class.
        assertInstanceOf(RandomSpreadAccessor.class, placement).reclaimed$setSpacing(20);
        assertEquals(20, placement.method_41632());
    }
}
