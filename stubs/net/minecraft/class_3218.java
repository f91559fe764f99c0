// Stand-in for net.minecraft.server.world.ServerWorld of Minecraft 1.21.11: a world whose random ticks reach the blocks that tick randomly.
package net.minecraft;

import java.util.ArrayList;
import java.util.Map;

public class class_3218 extends class_1937 implements class_5281 {
    private final class_5138 structures = new class_5138();

    public class_3218(long seed) {
        super(seed);
    }

    public class_5138 method_27056() {
        return structures;
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    /**
     * Ticks every randomly ticking block on each call; the real world picks random positions per
     * section.
     */
    public void tickRandomly() {
        for (Map.Entry<class_2338, class_2680> entry : new ArrayList<>(blocks().entrySet())) {
            if (entry.getValue().method_26204().ticksRandomly()) {
                entry.getValue().method_26199(this, entry.getKey(), field_9229);
            }
        }
    }
}
