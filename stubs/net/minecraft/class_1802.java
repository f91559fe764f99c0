// Stand-in for net.minecraft.item.Items of Minecraft 1.21.11: registers a block's item under the block's id.
package net.minecraft;

public class class_1802 {
    public static class_1792 method_7989(class_2248 block) {
        class_1747 item = new class_1747(block);
        class_2378.method_10230(class_7923.field_41178, class_7923.field_41175.method_10221(block), item);
        class_1792.putBlockItem(block, item);
        return item;
    }
}
