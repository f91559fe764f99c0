// Stand-in for net.minecraft.world.dimension.DimensionOptionsRegistryHolder of Minecraft 1.21.11: the lifecycle a dimension gives a world.
package net.minecraft;

import com.mojang.serialization.Lifecycle;

public final class class_7723 {
    private class_7723() {
    }

    public static Lifecycle lifecycle(class_5321<class_5363> key, class_5363 dimension) {
        return method_45515(key, dimension);
    }

    private static Lifecycle method_45515(class_5321<class_5363> key, class_5363 dimension) {
        boolean vanilla = key.equals(class_5363.field_25412)
                && dimension.comp_1013() instanceof class_3754 generator
                && generator.method_41541().method_40230()
                        .map(k -> k.method_29177().method_12836().equals("minecraft")).orElse(false);
        return vanilla ? Lifecycle.stable() : Lifecycle.experimental();
    }
}
