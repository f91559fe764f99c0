// Stand-in for net.minecraft.block.ShapeContext of Minecraft 1.21.11: who asks for a shape; the absent context asks for no entity.
package net.minecraft;

public interface class_3726 {
    class_3726 ABSENT = new class_3726() {
    };

    static class_3726 method_16194() {
        return ABSENT;
    }
}
