// Stand-in for net.minecraft.block.MapColor of Minecraft 1.21.11: a block's colour on maps, by name.
package net.minecraft;

/**
 * Only a name is kept, while Minecraft's map colour holds a numeric id and an RGB value.
 */
public record class_3620(String name) {
    public static final class_3620 field_16022 = new class_3620("white");
    public static final class_3620 field_16023 = new class_3620("stone");
    public static final class_3620 field_16025 = new class_3620("off_white");
    public static final class_3620 field_15987 = new class_3620("orange");
    public static final class_3620 field_16010 = new class_3620("yellow");
    public static final class_3620 field_15978 = new class_3620("gray");
    public static final class_3620 field_15992 = new class_3620("terracotta_brown");
    public static final class_3620 field_15995 = new class_3620("green");
    public static final class_3620 field_16020 = new class_3620("red");
    public static final class_3620 field_16009 = new class_3620("black");
    public static final class_3620 field_15986 = new class_3620("pale_yellow");
    public static final class_3620 field_16003 = new class_3620("terracotta_white");
    public static final class_3620 field_16004 = new class_3620("dark_green");
    public static final class_3620 field_16008 = new class_3620("clear");
}
