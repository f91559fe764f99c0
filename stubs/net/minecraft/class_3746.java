// Stand-in for net.minecraft.world.TestableWorld of Minecraft 1.21.11: tests the block state at a position.
package net.minecraft;

import java.util.function.Predicate;

public interface class_3746 {
    boolean method_16358(class_2338 pos, Predicate<class_2680> predicate);
}
