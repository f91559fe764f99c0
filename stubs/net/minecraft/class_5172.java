// Stand-in for net.minecraft.block.ChainBlock of Minecraft 1.21.11: a chain block; nothing of its axis is needed here.
package net.minecraft;

public class class_5172 extends class_2248 {
    public class_5172(class_4970.class_2251 settings) {
        super(settings);
    }
}
