// Stand-in for net.minecraft.structure.processor.StructureProcessor of Minecraft 1.21.11: rewrites a template's block infos as it is placed.
package net.minecraft;

import java.util.List;

public abstract class class_3491 {
    public List<class_3499.class_3501> method_49887(class_5425 world, class_2338 offset, class_2338 pivot,
            List<class_3499.class_3501> originals, List<class_3499.class_3501> processed, class_3492 data) {
        return processed;
    }

    protected abstract class_3828<?> method_16772();
}
