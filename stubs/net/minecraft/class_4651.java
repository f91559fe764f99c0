// Stand-in for net.minecraft.world.gen.stateprovider.BlockStateProvider of Minecraft 1.21.11: gives the block state to place at a position.
package net.minecraft;

public abstract class class_4651 {
    public abstract class_2680 method_23455(class_5819 random, class_2338 pos);

    public static class_4656 method_38432(class_2680 state) {
        return new class_4656(state);
    }
}
