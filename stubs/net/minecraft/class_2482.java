// Stand-in for net.minecraft.block.SlabBlock of Minecraft 1.21.11: a slab block; nothing of its halves is needed here.
package net.minecraft;

public class class_2482 extends class_2248 {
    public class_2482(class_4970.class_2251 settings) {
        super(settings);
    }
}
