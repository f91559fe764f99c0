// Stand-in for net.minecraft.structure.StructurePiece of Minecraft 1.21.11: a piece of a structure with its bounding box.
package net.minecraft;

public class class_3443 {
    private final class_3341 box;

    public class_3443(class_3341 box) {
        this.box = box;
    }

    public class_3341 method_14935() {
        return box;
    }
}
