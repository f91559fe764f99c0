// Stand-in for net.minecraft.world.gen.treedecorator.TreeDecorator of Minecraft 1.21.11: decorates a grown tree through a generator over the world and its leaves.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.function.BiConsumer;

public abstract class class_4662 {
    protected abstract class_4663<?> method_28893();

    public abstract void method_23469(class_7402 generator);

    public static final class class_7402 {
        private final class_3746 world;
        private final BiConsumer<class_2338, class_2680> replacer;
        private final class_5819 random;
        private final ObjectArrayList<class_2338> leaves;

        public class_7402(class_3746 world, BiConsumer<class_2338, class_2680> replacer, class_5819 random, ObjectArrayList<class_2338> leaves) {
            this.world = world;
            this.replacer = replacer;
            this.random = random;
            this.leaves = leaves;
        }

        public boolean method_43317(class_2338 pos) {
            return world.method_16358(pos, class_2680::method_26215);
        }

        public void method_43319(class_2338 pos, class_2746 facing) {
            replacer.accept(pos, class_2246.field_10597.method_9564().method_11657(facing, true));
        }

        public class_5819 method_43320() {
            return random;
        }

        public ObjectArrayList<class_2338> method_43322() {
            return leaves;
        }
    }
}
