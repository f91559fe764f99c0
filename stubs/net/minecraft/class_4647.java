// Stand-in for net.minecraft.world.gen.foliage.FoliagePlacer of Minecraft 1.21.11: radius and offset fields, leaf placement where trees may replace.
package net.minecraft;

import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public abstract class class_4647 {
    protected final class_6017 radius;
    protected final class_6017 offset;

    public class_4647(class_6017 radius, class_6017 offset) {
        this.radius = radius;
        this.offset = offset;
    }

    protected static <P extends class_4647> Products.P2<P, class_6017, class_6017> method_30411(RecordCodecBuilder.Instance<P> instance) {
        return instance.group(
            class_6017.method_35004(0, 16).fieldOf("radius").forGetter(placer -> placer.radius),
            class_6017.method_35004(0, 16).fieldOf("offset").forGetter(placer -> placer.offset)
        );
    }

    protected abstract class_4648<?> method_28843();

    public void method_23447(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_5208 node, int foliageHeight, int radius) {
        method_23448(world, placer, random, config, trunkHeight, node, foliageHeight, radius, offset.method_35008(random));
    }

    protected abstract void method_23448(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, int trunkHeight, class_5208 node, int foliageHeight, int radius, int offset);

    public abstract int method_26989(class_5819 random, int trunkHeight, class_4643 config);

    protected abstract boolean method_23451(class_5819 random, int dx, int y, int dz, int radius, boolean giantTrunk);

    protected static boolean method_34359(class_3746 world, class_8179 placer, class_5819 random, class_4643 config, class_2338 pos) {
        if (!class_4643.canReplace(world, pos)) {
            return false;
        }
        // The provider's state goes in unchanged, while Minecraft's foliage placer also sets its
        // waterlogged property from water at the position.
        placer.placeBlock(pos, config.foliageProvider.method_23455(random, pos));
        return true;
    }

    public static final class class_5208 {
        private final class_2338 center;
        private final int foliageRadius;

        /**
         * The giant trunk flag is dropped here, while Minecraft's tree node keeps it for its
         * getter.
         */
        public class_5208(class_2338 center, int foliageRadius, boolean giantTrunk) {
            this.center = center;
            this.foliageRadius = foliageRadius;
        }

        public class_2338 method_27388() {
            return center;
        }

        public int method_27389() {
            return foliageRadius;
        }
    }

    public interface class_8179 {
        void placeBlock(class_2338 pos, class_2680 state);
    }
}
