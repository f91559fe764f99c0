// Stand-in for net.minecraft.world.gen.placementmodifier.AbstractConditionalPlacementModifier of Minecraft 1.21.11: keeps or drops a position by a condition.
package net.minecraft;

import java.util.stream.Stream;

public abstract class class_6661 {
    protected abstract boolean method_38918(class_5444 context, class_5819 random, class_2338 pos);

    public abstract class_6798<?> method_39615();

    public final Stream<class_2338> getPositions(class_5444 context, class_5819 random, class_2338 pos) {
        return method_38918(context, random, pos) ? Stream.of(pos) : Stream.empty();
    }
}
