// Stand-in for net.minecraft.block.StairsBlock of Minecraft 1.21.11: stairs keeping the state of the block they are made of.
package net.minecraft;

public class class_2510 extends class_2248 {
    private final class_2680 baseBlockState;

    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) {
        super(settings);
        this.baseBlockState = baseBlockState;
    }
}
