/*
 * Gives a block an axis property. Placement sets AXIS from the axis of the direction read from the
 * placement context. Rotation swaps field_11048 and field_11051 for two rotation constants and
 * leaves the state as is for any other, and CODEC rebuilds the block from its settings.
 */
package io.github.ralrivia.reclaimed.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_4970;

public class RoadLineBlock extends class_2248 {
    public static final MapCodec<RoadLineBlock> CODEC = class_2248.method_54094(RoadLineBlock::new);
    public static final class_2754<class_2350.class_2351> AXIS = class_2741.field_12529;

    public RoadLineBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state starts on field_11051 until placement or rotation changes it.
        this.method_9590(this.field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11051));
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(AXIS, context.method_8042().method_10166());
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only field_11463 and field_11465 flip the axis. For example, AXIS field_11048 rotated by
        // field_11463 becomes field_11051, and a second such rotation restores field_11048.
        if (rotation != class_2470.field_11463 && rotation != class_2470.field_11465) {
            return state;
        } else {
            return state.method_11657(AXIS, state.method_11654(AXIS) == class_2350.class_2351.field_11048 ? class_2350.class_2351.field_11051 : class_2350.class_2351.field_11048);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // AXIS must be added here so the default state set in the constructor and the state from
        // method_9605 can carry it.
        builder.method_11667(AXIS);
    }
}
