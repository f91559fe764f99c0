// Stand-in for net.minecraft.block.TransparentBlock of Minecraft 1.21.11: a see-through block; nothing of its culling is needed here.
package net.minecraft;

public class class_8923 extends class_2248 {
    public class_8923(class_4970.class_2251 settings) {
        super(settings);
    }
}
