// Stand-in for net.minecraft.structure.StructurePiecesCollector of Minecraft 1.21.11: collects the pieces a structure generates.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_6626 {
    private final List<class_3443> pieces = new ArrayList<>();

    public void addPiece(class_3443 piece) {
        pieces.add(piece);
    }

    public class_6624 method_38714() {
        return new class_6624(List.copyOf(pieces));
    }
}
