// Stand-in for net.minecraft.item.ItemStack of Minecraft 1.21.11: a count of one item.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;

    /**
     * Holds no count, unlike Minecraft; every stack here counts as one.
     */
    public class_1799(class_1935 item) {
        this.item = item.method_8389();
    }

    public class_1792 method_7909() {
        return item;
    }

    @Override
    public String toString() {
        return "1 " + item;
    }
}
