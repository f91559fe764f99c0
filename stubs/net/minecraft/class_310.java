// Stand-in for net.minecraft.client.MinecraftClient of Minecraft 1.21.11: the client with its world, player, screen and a tick the host drives.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757();
    public class_437 field_1755;
    public boolean paused;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public boolean method_1493() {
        return paused;
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) {
            field_1755.method_25432();
        }
        field_1755 = screen;
        if (screen != null) {
            screen.open(this);
        }
    }

    public void pressKey(String translationKey) {
        for (class_304 key : field_1690.field_1839) {
            if (key.method_1431().equals(translationKey)) {
                key.press();
            }
        }
    }

    // One tick: the camera follows the player's eyes, blocks within 32 of the player get a display tick,
    // particles tick and the dead are dropped, then END_CLIENT_TICK fires.
    public void tick() {
        // This tick puts the camera a fixed 1.62 above the feet and gives every stored block
        // within 32 on each axis a display tick; Minecraft samples random positions instead.
        if (field_1687 != null && field_1724 != null && !paused) {
            class_243 p = field_1724.pos;
            field_1773.method_19418().pos = new class_243(p.field_1352, p.field_1351 + 1.62, p.field_1350);
            class_2338 center = field_1724.method_24515();
            for (java.util.Map.Entry<class_2338, class_2680> block : java.util.List.copyOf(field_1687.blocks().entrySet())) {
                class_2338 pos = block.getKey();
                if (Math.abs(pos.method_10263() - center.method_10263()) <= 32
                        && Math.abs(pos.method_10264() - center.method_10264()) <= 32
                        && Math.abs(pos.method_10260() - center.method_10260()) <= 32) {
                    block.getValue().method_26204().method_9496(block.getValue(), field_1687, pos, field_1687.field_9229);
                }
            }
            for (class_703 particle : field_1687.particles.toArray(new class_703[0])) {
                particle.method_3070();
            }
            field_1687.particles.removeIf(particle -> !particle.method_3086());
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
