/*
 * Plays ModSounds.METAL_CREAK at the block's position when method_9496 runs, but only if
 * random.method_43048(CREAK_CHANCE) returns 0 and level.method_8311 accepts the position above.
 * Volume is 0.5 plus 0.3 times a method_43057 draw, and pitch is 0.8 plus 0.3 times another draw.
 */
package io.github.ralrivia.reclaimed.block;

import io.github.ralrivia.reclaimed.sound.ModSounds;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class RustedMetalBlock extends class_2248 {
    private static final int CREAK_CHANCE = 2500;

    public RustedMetalBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 level, class_2338 pos, class_5819 random) {
        if (random.method_43048(CREAK_CHANCE) == 0 && level.method_8311(pos.method_10084())) {
            level.method_45446(pos, ModSounds.METAL_CREAK, class_3419.field_15256, 0.5f + random.method_43057() * 0.3f, 0.8f + random.method_43057() * 0.3f, false);
        }
    }
}
