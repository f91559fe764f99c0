// Stand-in for net.minecraft.block.PaneBlock of Minecraft 1.21.11: a pane block; nothing of its connections is needed here.
package net.minecraft;

public class class_2389 extends class_2248 {
    public class_2389(class_4970.class_2251 settings) {
        super(settings);
    }
}
