// Stand-in for net.minecraft.block.AbstractBlock of Minecraft 1.21.11: a block's settings and the behaviour blocks override.
package net.minecraft;

import com.mojang.serialization.MapCodec;

/**
 * Blocks carry only the settings flags below; each other setter returns the settings unchanged and
 * stores nothing, unlike Minecraft, whose settings keep those values.
 */
public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 16.0D, 16.0D);
    }

    public static class class_2251 {
        boolean ticksRandomly;
        boolean air;
        boolean replaceable;
        boolean collidable = true;
        boolean forceSolid;
        class_5321<class_2248> registryKey;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Only the five flags are carried over, whereas Minecraft's copy also carries values such
         * as hardness, resistance and sounds.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings;
            class_2251 copy = new class_2251();
            copy.ticksRandomly = from.ticksRandomly;
            copy.air = from.air;
            copy.replaceable = from.replaceable;
            copy.collidable = from.collidable;
            copy.forceSolid = from.forceSolid;
            return copy;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.registryKey = key;
            return this;
        }

        public class_2251 method_9640() {
            this.ticksRandomly = true;
            return this;
        }

        public class_2251 method_26250() {
            this.air = true;
            return this;
        }

        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        public class_2251 method_51369() {
            this.forceSolid = true;
            return this;
        }

        public class_2251 method_31710(class_3620 color) {
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            return this;
        }

        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }

        public class_2251 method_29292() {
            return this;
        }

        public class_2251 method_22488() {
            return this;
        }

        public class_2251 method_26235(class_4970.class_4972<class_1299<?>> predicate) {
            return this;
        }

        public class_2251 method_26236(class_4970.class_4973 predicate) {
            return this;
        }

        public class_2251 method_26243(class_4970.class_4973 predicate) {
            return this;
        }

        public class_2251 method_26245(class_4970.class_4973 predicate) {
            return this;
        }

        public class_2251 method_50013() {
            return this;
        }

        public class_2251 method_9618() {
            return this;
        }

        public class_2251 method_50012(class_3619 behavior) {
            return this;
        }
    }

    @FunctionalInterface
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }

    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }
}
