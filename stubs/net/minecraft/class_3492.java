// Stand-in for net.minecraft.structure.StructurePlacementData of Minecraft 1.21.11: a placement's bounding box and processors.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3492 {
    private class_3341 box;
    final List<class_3491> processors = new ArrayList<>();

    public class_3492 setBoundingBox(class_3341 box) {
        this.box = box;
        return this;
    }

    public class_3492 addProcessor(class_3491 processor) {
        processors.add(processor);
        return this;
    }

    public class_3341 method_15124() {
        return box;
    }
}
