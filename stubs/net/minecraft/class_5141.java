// Stand-in for net.minecraft.world.gen.trunk.TrunkPlacer of Minecraft 1.21.11: the shared height fields and log placement of trunk placers.
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiConsumer;

public abstract class class_5141 {
    protected final int baseHeight;
    protected final int heightRandA;
    protected final int heightRandB;

    public class_5141(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight;
        this.heightRandA = heightRandA;
        this.heightRandB = heightRandB;
    }

    protected static <P extends class_5141> Products.P3<P, Integer, Integer, Integer> method_28904(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(
            Codec.intRange(0, 32).fieldOf("base_height").forGetter(placer -> placer.baseHeight),
            Codec.intRange(0, 24).fieldOf("height_rand_a").forGetter(placer -> placer.heightRandA),
            Codec.intRange(0, 24).fieldOf("height_rand_b").forGetter(placer -> placer.heightRandB)
        );
    }

    protected abstract class_5142<?> method_28903();

    public abstract List<class_4647.class_5208> method_26991(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, int height, class_2338 pos, class_4643 config);

    public int method_26993(class_5819 random) {
        return baseHeight + random.method_43048(heightRandA + 1) + random.method_43048(heightRandB + 1);
    }

    protected static void method_27400(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, class_2338 pos, class_4643 config) {
        class_2680 dirt = config.dirtProvider.method_23455(random, pos);
        if (!world.method_16358(pos, dirt::equals)) {
            replacer.accept(pos, dirt);
        }
    }

    protected boolean method_35375(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, class_2338 pos, class_4643 config) {
        if (!class_4643.canReplace(world, pos)) {
            return false;
        }
        replacer.accept(pos, config.field_21288.method_23455(random, pos));
        return true;
    }
}
