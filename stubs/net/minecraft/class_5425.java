// Stand-in for net.minecraft.world.ServerWorldAccess of Minecraft 1.21.11: a server-side view of a world.
package net.minecraft;

public interface class_5425 extends class_1922 {
    int method_8624(class_2902.class_2903 type, int x, int z);

    class_3218 method_8410();
}
