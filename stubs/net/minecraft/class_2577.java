// Stand-in for net.minecraft.block.CarpetBlock of Minecraft 1.21.11: a carpet block; nothing of its support is needed here.
package net.minecraft;

public class class_2577 extends class_2248 {
    public class_2577(class_4970.class_2251 settings) {
        super(settings);
    }
}
