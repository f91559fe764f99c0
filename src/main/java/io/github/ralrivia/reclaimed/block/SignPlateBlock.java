package io.github.ralrivia.reclaimed.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * A thin upright road sign plate that stores only the horizontal direction its face looks
 * towards.
 */
public class SignPlateBlock extends class_2248 {
    /**
     * method_53969 returns this one codec, which rebuilds a block through the properties
     * constructor.
     */
    public static final MapCodec<SignPlateBlock> CODEC = class_2248.method_54094(SignPlateBlock::new);
    /**
     * The tests read facing as class_2741.field_12481 rather than through this field, so the two
     * must stay the same property.
     */
    public static final class_2754<class_2350> FACING = class_2741.field_12481;
    /**
     * The plate is two pixels thick through the middle of the block and fills its full width and
     * height. A sign facing north or south spans X, one facing east or west spans Z.
     */
    private static final class_265 NORTH_SOUTH_SHAPE = class_2248.method_9541(0.0D, 0.0D, 7.0D, 16.0D, 16.0D, 9.0D);
    /**
     * 7 to 9 out of 16 gives the two-pixel thickness centred in the block.
     */
    private static final class_265 EAST_WEST_SHAPE = class_2248.method_9541(7.0D, 0.0D, 0.0D, 9.0D, 16.0D, 16.0D);

    public SignPlateBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces north, so signs created without placement context face that
        // way.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The face turns back towards the placer. For example, a player facing north gets a sign
        // facing south.
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // Only an X-axis facing takes the east-west shape; any other axis falls to north-south.
        return state.method_11654(FACING).method_10166() == class_2350.class_2351.field_11048 ? EAST_WEST_SHAPE : NORTH_SOUTH_SHAPE;
    }

    @Override
    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Each quarter turn moves the face one step clockwise. No turn keeps it as it is.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be registered here, or the default state and placement above would fail to
        // set it.
        builder.method_11667(FACING);
    }
}
