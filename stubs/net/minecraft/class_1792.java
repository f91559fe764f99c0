// Stand-in for net.minecraft.item.Item of Minecraft 1.21.11: an item, named by its registry id; remembers the item of each block.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    private static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    public static class_1792 method_7867(class_2248 block) {
        // Gives null for a block without an item here; Minecraft gives air.
        return BLOCK_ITEMS.get(block);
    }

    static void putBlockItem(class_2248 block, class_1792 item) {
        BLOCK_ITEMS.put(block, item);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }
}
