// Stand-in for net.minecraft.block.WallBlock of Minecraft 1.21.11: a wall block; nothing of its connections is needed here.
package net.minecraft;

public class class_2544 extends class_2248 {
    public class_2544(class_4970.class_2251 settings) {
        super(settings);
    }
}
