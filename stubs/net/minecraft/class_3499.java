// Stand-in for net.minecraft.structure.StructureTemplate of Minecraft 1.21.11: template blocks placed at an offset through the processors.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3499 {
    private final List<class_3501> blocks;

    public class_3499(List<class_3501> blocks) {
        this.blocks = blocks;
    }

    /**
     * Blocks are only shifted by the offset, with no rotation or mirroring, and the offset also
     * goes in as the pivot. Minecraft's template placement does much more.
     */
    public List<class_3501> place(class_5425 world, class_2338 offset, class_3492 data) {
        List<class_3501> processed = new ArrayList<>();
        for (class_3501 info : blocks) {
            class_2338 pos = info.comp_1341().method_10069(offset.method_10263(), offset.method_10264(), offset.method_10260());
            processed.add(new class_3501(pos, info.comp_1342(), info.comp_1343()));
        }
        for (class_3491 processor : data.processors) {
            processed = processor.method_49887(world, offset, offset, blocks, processed, data);
        }
        for (class_3501 info : processed) {
            world.method_8410().method_8501(info.comp_1341(), info.comp_1342());
        }
        return processed;
    }

    public record class_3501(class_2338 comp_1341, class_2680 comp_1342, class_2487 comp_1343) {
    }
}
