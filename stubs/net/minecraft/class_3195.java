// Stand-in for net.minecraft.world.gen.structure.Structure of Minecraft 1.21.11: a structure whose subclass finds a position and its pieces.
package net.minecraft;

import com.mojang.datafixers.util.Either;
import java.util.Optional;
import java.util.function.Consumer;

public abstract class class_3195 {
    protected abstract Optional<class_7150> find(class_7149 context);

    /**
     * Returns whatever find gives. Minecraft's structure also filters the position by a biome
     * check.
     */
    public Optional<class_7150> method_47932(class_7149 context) {
        return find(context);
    }

    public record class_7149(class_5455 comp_561, class_2794 comp_562, class_7138 comp_564) {
    }

    public record class_7150(class_2338 comp_571, Either<Consumer<class_6626>, class_6626> comp_572) {
        public class_7150(class_2338 position, Consumer<class_6626> generator) {
            this(position, Either.left(generator));
        }

        public class_6626 method_44019() {
            return comp_572.map(generator -> {
                class_6626 collector = new class_6626();
                generator.accept(collector);
                return collector;
            }, collector -> collector);
        }
    }
}
