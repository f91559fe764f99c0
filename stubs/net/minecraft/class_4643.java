// Stand-in for net.minecraft.world.gen.feature.TreeFeatureConfig of Minecraft 1.21.11: a tree's providers, placers and decorators; grows it as the tree feature does.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public class class_4643 {
    public final class_4651 field_21288;
    public final class_5141 trunkPlacer;
    public final class_4651 foliageProvider;
    public final class_4647 foliagePlacer;
    public final class_4651 dirtProvider;
    public final List<class_4662> decorators;

    public class_4643(class_4651 trunkProvider, class_5141 trunkPlacer, class_4651 foliageProvider, class_4647 foliagePlacer, class_4651 dirtProvider, List<class_4662> decorators) {
        this.field_21288 = trunkProvider;
        this.trunkPlacer = trunkPlacer;
        this.foliageProvider = foliageProvider;
        this.foliagePlacer = foliagePlacer;
        this.dirtProvider = dirtProvider;
        this.decorators = decorators;
    }

    static boolean canReplace(class_3746 world, class_2338 pos) {
        return world.method_16358(pos, state -> state.method_26215() || state.method_26164(class_3481.field_44470));
    }

    /**
     * Grows at the given height with no check that the tree has room and no root placer.
     * Minecraft's tree feature does both before it places anything.
     */
    public List<class_4647.class_5208> grow(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, int height, class_2338 pos) {
        List<class_4647.class_5208> nodes = trunkPlacer.method_26991(world, replacer, random, height, pos, this);
        int foliageHeight = foliagePlacer.method_26989(random, height, this);
        int radius = foliagePlacer.radius.method_35008(random);
        ObjectArrayList<class_2338> leaves = new ObjectArrayList<>();
        class_4647.class_8179 placer = (leaf, state) -> {
            leaves.add(leaf.method_10062());
            replacer.accept(leaf, state);
        };
        for (class_4647.class_5208 node : nodes) {
            foliagePlacer.method_23447(world, placer, random, this, height, node, foliageHeight, radius);
        }
        class_4662.class_7402 generator = new class_4662.class_7402(world, replacer, random, leaves);
        for (class_4662 decorator : decorators) {
            decorator.method_23469(generator);
        }
        return nodes;
    }
}
