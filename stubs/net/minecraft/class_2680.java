// Stand-in for net.minecraft.block.BlockState of Minecraft 1.21.11: a block with property values, asking its block and its registry tags.
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
    /**
     * Only the block id is written, so decoding gives the default state; Minecraft's codec keeps
     * property values too.
     */
    public static final Codec<class_2680> field_24734 = Codec.STRING.xmap(
            id -> class_7923.field_41175.method_63535(class_2960.method_60654(id)).method_9564(),
            state -> String.valueOf(class_7923.field_41175.method_10221(state.method_26204())));

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        super(block, values);
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_27852(class_2248 block) {
        return owner == block;
    }

    public boolean method_26215() {
        return owner.settings.air;
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return class_7923.field_41175.method_47983(owner).method_40220(tag);
    }

    public boolean method_51367() {
        return owner.settings.forceSolid || !owner.settings.air && owner.settings.collidable;
    }

    public boolean method_45474() {
        return owner.settings.air || owner.settings.replaceable;
    }

    public class_3610 method_26227() {
        return new class_3610();
    }

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
        owner.method_9514(this, world, pos, random);
    }

    public class_2680 method_26186(class_2470 rotation) {
        return owner.method_9598(this, rotation);
    }

    public class_265 method_26172(class_1922 world, class_2338 pos, class_3726 context) {
        return owner.method_9530(this, world, pos, context);
    }
}
