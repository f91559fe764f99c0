// Stand-in for net.minecraft.block.TrapdoorBlock of Minecraft 1.21.11: a trapdoor of a block set type; nothing of its opening is needed here.
package net.minecraft;

public class class_2533 extends class_2248 {
    private final class_8177 blockSetType;

    public class_2533(class_8177 blockSetType, class_4970.class_2251 settings) {
        super(settings);
        this.blockSetType = blockSetType;
    }
}
