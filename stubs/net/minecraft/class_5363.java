// Stand-in for net.minecraft.world.dimension.DimensionOptions of Minecraft 1.21.11: a dimension with its chunk generator.
package net.minecraft;

public record class_5363(class_2794 comp_1013) {
    public static final class_5321<class_5363> field_25412 = class_5321.method_29179(
            class_5321.method_29180(class_2960.method_60655("minecraft", "dimension")),
            class_2960.method_60655("minecraft", "overworld"));
}
