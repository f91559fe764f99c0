/*
 * Gives a block one fixed outline: method_9530 returns the same SHAPE for every state, level,
 * position and context, and CODEC rebuilds the block from its settings.
 */
package io.github.ralrivia.reclaimed.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class TyreBlock extends class_2248 {
    public static final MapCodec<TyreBlock> CODEC = class_2248.method_54094(TyreBlock::new);
    /**
     * The corners are (1,0,1) and (15,4,15), giving a 14-by-14 footprint inset by 1 on each side
     * and 4 units tall. It is built once and shared by every tyre.
     */
    private static final class_265 SHAPE = class_2248.method_9541(1.0D, 0.0D, 1.0D, 15.0D, 4.0D, 15.0D);

    public TyreBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
