/*
 * Spawns ambient particles around the player each client tick, but only while the player stands in
 * a biome whose key has the "reclaimed" namespace. tick gathers the world, player position, biome
 * path, world random and config, then calls per-effect helpers; fallingLeaves and dust run at any
 * time, fireflies only when method_23886 is true, and crows, mist and pollen otherwise. Mist and
 * pollen share one wind vector derived from the time of day. The crow cooldown is the only state
 * kept between ticks.
 */
package io.github.ralrivia.reclaimed.client;

import io.github.ralrivia.reclaimed.block.ModBlocks;
import io.github.ralrivia.reclaimed.config.ReclaimedConfig;
import io.github.ralrivia.reclaimed.particle.ModParticles;

import java.util.Optional;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_746;

/** Client-side ambient particles for the reclaimed biomes. */
@Environment(EnvType.CLIENT)
public final class ClientAtmosphere {
    /**
     * Floor blocks that count as a ruined room for dust; dust also accepts two block tags besides
     * this set.
     */
    private static final Set<class_2248> ROOM_FLOORS =
            Set.of(ModBlocks.CRACKED_TILES, ModBlocks.DIRTY_CARPET, ModBlocks.CONCRETE,
                    ModBlocks.MOSSY_CONCRETE, ModBlocks.RUBBLE, ModBlocks.SCATTERED_PAPERS);
    /**
     * Shared static countdown that lasts across worlds and biome changes; it only decreases on
     * ticks where crows is actually called.
     */
    private static int crowCooldown = 200;
    private static final double WIND_SPEED = 0.03;

    private ClientAtmosphere() {
    }

    /**
     * The method_1493 check stops all effects while paused, and the namespace check skips any
     * biome that has no key or belongs to another mod.
     */
    public static void tick(class_310 client) {
        class_638 world = client.field_1687;
        class_746 player = client.field_1724;
        if (world == null || player == null || client.method_1493()) return;
        class_2338 pos = player.method_24515();
        Optional<class_5321<class_1959>> biome = world.method_23753(pos).method_40230();
        // Only the path part is used after this, so the per-biome switches match plain names like
        // "flooded_lowlands".
        if (biome.isEmpty() || !biome.get().method_29177().method_12836().equals("reclaimed")) return;
        String path = biome.get().method_29177().method_12832();
        class_5819 random = world.field_9229;
        ReclaimedConfig config = ReclaimedConfig.get();

        if (config.fallingLeaves) fallingLeaves(world, pos, random);
        if (config.dust) dust(world, pos, random);
        // Pollen is gated by the dust setting rather than a setting of its own, and only spawns in
        // the branch where method_23886 is false.
        if (world.method_23886()) {
            if (config.fireflies) fireflies(world, pos, random, path);
        } else {
            if (config.crows) crows(world, pos, random);
            double angle = windAngle(world);
            double windX = Math.cos(angle) * WIND_SPEED;
            double windZ = Math.sin(angle) * WIND_SPEED;
            if (config.mist) mist(world, pos, random, path, windX, windZ);
            if (config.dust) pollen(world, pos, random, path, windX, windZ);
        }
    }

    // Wind direction derived from the time of day.
    private static double windAngle(class_638 world) {
        // The time is not wrapped, so the angle keeps turning from day to day; at time 6000, day
        // is 0.25 and the sine term is sin(2π) = 0, giving about 0.58 rad, so windX ≈ 0.025 and
        // windZ ≈ 0.016.
        double day = world.method_8532() / 24000.0D;
        return day * Math.PI * 2.0D * 0.37D + Math.sin(day * Math.PI * 8.0D) * 0.6D;
    }

    private static boolean isMorning(class_638 world) {
        // floorMod keeps the window right for times past the first day or below zero; the window
        // wraps around the day boundary, so 48500 maps to 500 and counts as morning.
        long time = Math.floorMod(world.method_8532(), 24000L);
        return time >= 23000L || time < 3000L;
    }

    // Morning mist, spawned in open air above the ground outdoors.
    private static void mist(class_638 world, class_2338 center, class_5819 random, String path,
                             double windX, double windZ) {
        float rate = switch (path) {
            case "flooded_lowlands" -> 0.25F;
            case "wild_farmlands" -> 0.14F;
            case "rust_fields" -> 0.16F;
            default -> 0.18F;
        };
        // In flooded_lowlands this turns a 25% chance per tick into about 11%.
        if (!isMorning(world)) rate *= 0.45F; // thinner outside the morning
        if (random.method_43057() >= rate) return;
        double angle = random.method_43058() * Math.PI * 2.0D;
        // The spot lies in a ring 16 to 50 blocks out, so mist appears at a distance rather than
        // on the player.
        double radius = 16.0D + random.method_43058() * 34.0D;
        int x = center.method_10263() + (int) (Math.cos(angle) * radius);
        int z = center.method_10260() + (int) (Math.sin(angle) * radius);
        int ground = world.method_8624(class_2902.class_2903.field_13203, x, z);
        double y = ground + 0.5D + random.method_43058() * (isMorning(world) ? 3.0D : 6.0D);
        class_2338 cell = class_2338.method_49637(x, y, z);
        // Rejects spots more than 30 blocks above or below the player, spots that are not air, and
        // spots without open sky.
        if (Math.abs(y - center.method_10264()) > 30.0D || !world.method_8320(cell).method_26215()
                || !world.method_8311(cell)) {
            return;
        }
        world.method_8466(ModParticles.MIST, true, true,
                x + random.method_43058(), y, z + random.method_43058(), windX, 0.0D, windZ);
    }

    // Pollen motes, denser in the overgrown biomes.
    private static void pollen(class_638 world, class_2338 center, class_5819 random, String path,
                               double windX, double windZ) {
        float rate = switch (path) {
            case "overgrown_suburbs", "wild_farmlands" -> 1.2F;
            case "flooded_lowlands", "city_ruins" -> 0.6F;
            default -> 0.8F;
        };
        // The whole part of rate is always spawned, and the fraction becomes one more with that
        // probability; 1.2 gives 1 plus a 20% chance of 2, and 0.8 gives 0 or 1, so the mean count
        // equals rate.
        int count = (int) rate + (random.method_43057() < rate - (int) rate ? 1 : 0);
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int i = 0; i < count; i++) {
            // Samples a box 14 blocks out on x and z and from 2 below to 6 above the player; only
            // air cells with open sky get a mote.
            pos.method_10103(center.method_10263() + random.method_43048(29) - 14,
                    center.method_10264() + random.method_43048(9) - 2,
                    center.method_10260() + random.method_43048(29) - 14);
            if (world.method_8320(pos).method_26215() && world.method_8311(pos)) {
                world.method_8406(ModParticles.POLLEN,
                        pos.method_10263() + random.method_43058(), pos.method_10264() + random.method_43058(),
                        pos.method_10260() + random.method_43058(), windX, 0.0D, windZ);
            }
        }
    }

    private static void fallingLeaves(class_638 world, class_2338 center, class_5819 random) {
        class_2338.class_2339 pos = new class_2338.class_2339();
        // Tries 48 random cells within 12 blocks horizontally and from 4 below to 12 above; a cell
        // drops a leaf only on a 1-in-4 roll, when it is in the block tag and the cell beneath it
        // is air.
        for (int i = 0; i < 48; ++i) {
            pos.method_10103(center.method_10263() + random.method_43048(25) - 12,
                    center.method_10264() + random.method_43048(17) - 4,
                    center.method_10260() + random.method_43048(25) - 12);
            if (random.method_43048(4) != 0 || !world.method_8320(pos).method_26164(class_3481.field_15503)
                    || !world.method_8320(pos.method_10074()).method_26215()) {
                continue;
            }
            // Starts just under the block with no velocity, so the particle itself sets the fall.
            world.method_8406(ModParticles.DRY_LEAF,
                    pos.method_10263() + random.method_43058(), pos.method_10264() - 0.1D,
                    pos.method_10260() + random.method_43058(), 0.0D, 0.0D, 0.0D);
        }
    }

    private static void dust(class_638 world, class_2338 center, class_5819 random) {
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int i = 0; i < 16; ++i) {
            pos.method_10103(center.method_10263() + random.method_43048(13) - 6,
                    center.method_10264() + random.method_43048(5) - 1,
                    center.method_10260() + random.method_43048(13) - 6);
            // Keeps one sample in three, and only air cells without open sky, so motes appear
            // indoors or under cover.
            if (random.method_43048(3) != 0 || !world.method_8320(pos).method_26215() || world.method_8311(pos)) {
                continue;
            }
            // Looks at most 3 blocks down for the first non-air block; the break stops at that
            // block whether or not it is a ruined floor, so a floor lower down is never reached.
            for (int depth = 1; depth <= 3; depth++) {
                class_2680 floor = world.method_8320(pos.method_10087(depth));
                if (floor.method_26215()) continue;
                boolean ruined = ROOM_FLOORS.contains(floor.method_26204())
                        || floor.method_26164(class_3481.field_15471) || floor.method_26164(class_3481.field_15479);
                if (ruined) {
                    world.method_8406(ModParticles.DUST_MOTE,
                            pos.method_10263() + random.method_43058(), pos.method_10264() + random.method_43058(),
                            pos.method_10260() + random.method_43058(), 0.0D, 0.0D, 0.0D);
                }
                break;
            }
        }
    }

    private static void fireflies(class_638 world, class_2338 center, class_5819 random, String path) {
        // Any other reclaimed biome gets 0, so it never has fireflies.
        float chance = switch (path) {
            case "flooded_lowlands" -> 0.6F;
            case "overgrown_suburbs" -> 0.3F;
            case "wild_farmlands" -> 0.25F;
            case "city_ruins" -> 0.1F;
            default -> 0.0F;
        };
        // Two rolls per tick, so flooded_lowlands averages 1.2 fireflies a tick.
        for (int i = 0; i < 2; i++) {
            if (random.method_43057() < chance) firefly(world, center, random);
        }
    }

    private static void firefly(class_638 world, class_2338 center, class_5819 random) {
        int x = center.method_10263() + random.method_43048(33) - 16;
        int z = center.method_10260() + random.method_43048(33) - 16;
        // Placed 0 to 2 blocks above the heightmap top within 16 blocks on x and z; a spot 16 or
        // more blocks above or below the player, or one where method_51367 is true, is skipped.
        int y = world.method_8624(class_2902.class_2903.field_13203, x, z) + random.method_43048(3);
        class_2338 pos = new class_2338(x, y, z);
        if (Math.abs(y - center.method_10264()) >= 16 || world.method_8320(pos).method_51367()) return;
        world.method_8406(ModParticles.FIREFLY,
                x + random.method_43058(), y + random.method_43058(), z + random.method_43058(), 0.0D, 0.0D, 0.0D);
    }

    private static void crows(class_638 world, class_2338 center, class_5819 random) {
        // The first flock comes after 200 calls; later waits are 900 to 2699 calls.
        if (--crowCooldown > 0) return;
        // Reset before the sky check, so a try made under cover still waits a full cooldown.
        crowCooldown = 900 + random.method_43048(1800);
        if (!world.method_8311(center)) return;
        double x = center.method_10263() + random.method_43048(41) - 20;
        double z = center.method_10260() + random.method_43048(41) - 20;
        int ground = world.method_8624(class_2902.class_2903.field_13197, (int) x, (int) z);
        // Height is at least 18 above the player and 16 above the ground, plus 0 to 7.
        double y = Math.max(center.method_10264() + 18, ground + 16) + random.method_43048(8);
        double angle = random.method_43058() * Math.PI * 2.0D;
        double driftX = Math.cos(angle) * 0.02D, driftZ = Math.sin(angle) * 0.02D;
        // A flock is 3 to 6 crows sharing one x, z and drift, stacked over 3 blocks of height.
        int count = 3 + random.method_43048(4);
        for (int i = 0; i < count; i++) {
            world.method_8466(ModParticles.CROW, true, true,
                    x, y + random.method_43058() * 3.0D, z, driftX, 0.0D, driftZ);
        }
    }
}
