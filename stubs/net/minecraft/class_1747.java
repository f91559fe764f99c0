// Stand-in for net.minecraft.item.BlockItem of Minecraft 1.21.11: the item that places a block in the state the block chooses.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block) {
        this.block = block;
    }

    /**
     * Sets the state with no checks, sound or stack change, unlike Minecraft.
     */
    public void place(class_1750 context) {
        context.method_8045().method_8501(context.method_8037(), block.method_9605(context));
    }
}
