// Stand-in for net.minecraft.item.ItemConvertible of Minecraft 1.21.11: anything that stands for an item (an item, a block with an item).
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
