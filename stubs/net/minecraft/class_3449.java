// Stand-in for net.minecraft.structure.StructureStart of Minecraft 1.21.11: a placed structure and its pieces.
package net.minecraft;

import java.util.List;

public class class_3449 {
    final class_3195 structure;
    private final List<class_3443> children;

    public class_3449(class_3195 structure, class_6624 pieces) {
        this.structure = structure;
        this.children = pieces.comp_132();
    }

    public boolean method_16657() {
        return !children.isEmpty();
    }

    public List<class_3443> method_14963() {
        return children;
    }

    public class_3341 method_14969() {
        int x1 = Integer.MAX_VALUE, y1 = Integer.MAX_VALUE, z1 = Integer.MAX_VALUE;
        int x2 = Integer.MIN_VALUE, y2 = Integer.MIN_VALUE, z2 = Integer.MIN_VALUE;
        for (class_3443 piece : children) {
            class_3341 box = piece.method_14935();
            x1 = Math.min(x1, box.method_35415());
            y1 = Math.min(y1, box.method_35416());
            z1 = Math.min(z1, box.method_35417());
            x2 = Math.max(x2, box.method_35418());
            y2 = Math.max(y2, box.method_35419());
            z2 = Math.max(z2, box.method_35420());
        }
        if (children.isEmpty()) {
            throw new IllegalStateException("Structure start has no pieces");
        }
        return new class_3341(x1, y1, z1, x2, y2, z2);
    }
}
