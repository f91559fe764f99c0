// Stand-in for net.minecraft.world.gen.StructureAccessor of Minecraft 1.21.11: the structure starts of a world, listed per chunk.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_5138 {
    private final List<class_3449> starts = new ArrayList<>();

    public void addStart(class_3449 start) {
        starts.add(start);
    }

    public class_5138 method_29951(class_3233 region) {
        return region.method_8410().method_27056();
    }

    /**
     * Starts are found by bounding boxes crossing the chunk's full-height column, not by the
     * chunk's stored structure references as in Minecraft.
     */
    public List<class_3449> method_41035(class_1923 chunk, Predicate<class_3195> predicate) {
        class_3341 column = new class_3341(chunk.field_9181() * 16, Integer.MIN_VALUE, chunk.field_9180() * 16,
                chunk.field_9181() * 16 + 15, Integer.MAX_VALUE, chunk.field_9180() * 16 + 15);
        List<class_3449> found = new ArrayList<>();
        for (class_3449 start : starts) {
            if (start.method_16657() && start.method_14969().method_14657(column) && predicate.test(start.structure)) {
                found.add(start);
            }
        }
        return found;
    }
}
