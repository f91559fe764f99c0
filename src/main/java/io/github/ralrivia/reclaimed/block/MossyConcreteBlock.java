/*
 * Spreads moss onto plain concrete. Each call to method_9514 does nothing unless
 * random.method_43048(SPREAD_CHANCE) returns 0. Otherwise it picks one neighbour in a random
 * direction and, if that neighbour is CONCRETE, replaces it with MOSSY_CONCRETE's default state.
 */
package io.github.ralrivia.reclaimed.block;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class MossyConcreteBlock extends class_2248 {
    private static final int SPREAD_CHANCE = 6;

    public MossyConcreteBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 level, class_2338 pos, class_5819 random) {
        if (random.method_43048(SPREAD_CHANCE) != 0) {
            return;
        }

        // Only the one chosen neighbour is tested. Slabs, stairs and walls are separate blocks, so
        // they never match CONCRETE here.
        class_2338 target = pos.method_10093(class_2350.method_10162(random));
        if (level.method_8320(target).method_27852(ModBlocks.CONCRETE)) {
            level.method_8501(target, ModBlocks.MOSSY_CONCRETE.method_9564());
        }
    }
}
