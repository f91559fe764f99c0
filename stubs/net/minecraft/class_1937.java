// Stand-in for net.minecraft.world.World of Minecraft 1.21.11: block states in a map, a seeded random, time of day, one biome and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_1937 implements class_1922, class_3746 {
    public final class_5819 field_9229;
    public final List<class_3414> sounds = new ArrayList<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private long timeOfDay;
    private class_6880<class_1959> biome = class_6880.of(null);

    public class_1937(long seed) {
        this.field_9229 = class_5819.method_43049(seed);
    }

    public Map<class_2338, class_2680> blocks() {
        return blocks;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    /**
     * Always returns true, with no height limit and no neighbour updates; Minecraft's returns
     * false for an out-of-bounds position or an unchanged state.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos.method_10062(), state);
        }
        return true;
    }

    @Override
    public boolean method_16358(class_2338 pos, Predicate<class_2680> predicate) {
        return predicate.test(method_8320(pos));
    }

    public long method_8532() {
        return timeOfDay;
    }

    public void setTimeOfDay(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public boolean method_23886() {
        long time = Math.floorMod(timeOfDay, 24000L);
        return time >= 13000L && time < 23000L;
    }

    public void setBiome(class_6880<class_1959> biome) {
        this.biome = biome;
    }

    /**
     * One biome for every position.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    /**
     * Only stored blocks at the same x and z, at or above the position, hide the sky; Minecraft's
     * checks full sky light instead.
     */
    public boolean method_8311(class_2338 pos) {
        for (class_2338 p : blocks.keySet()) {
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() >= pos.method_10264()) {
                return false;
            }
        }
        return true;
    }

    public int method_8624(class_2902.class_2903 type, int x, int z) {
        int top = -64;
        for (Map.Entry<class_2338, class_2680> entry : blocks.entrySet()) {
            class_2338 p = entry.getKey();
            if (p.method_10263() != x || p.method_10260() != z
                    || type == class_2902.class_2903.field_13203 && entry.getValue().method_26164(class_3481.field_15503)) {
                continue;
            }
            top = Math.max(top, p.method_10264() + 1);
        }
        return top;
    }

    public void method_45446(class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        sounds.add(sound);
    }

    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public void method_8466(class_2394 parameters, boolean force, boolean canSpawnOnMinimal, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }
}
