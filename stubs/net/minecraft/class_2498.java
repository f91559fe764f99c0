// Stand-in for net.minecraft.sound.BlockSoundGroup of Minecraft 1.21.11: the named set of sounds a block makes.
package net.minecraft;

/**
 * Only a name, compared by value; Minecraft's groups hold volume, pitch and five sounds.
 */
public record class_2498(String name) {
    public static final class_2498 field_11547 = new class_2498("wood");
    public static final class_2498 field_11529 = new class_2498("gravel");
    public static final class_2498 field_11544 = new class_2498("stone");
    public static final class_2498 field_11533 = new class_2498("metal");
    public static final class_2498 field_11537 = new class_2498("glass");
    public static final class_2498 field_11543 = new class_2498("wool");
    public static final class_2498 field_23083 = new class_2498("vine");
    public static final class_2498 field_24119 = new class_2498("chain");
    public static final class_2498 field_27202 = new class_2498("tuff");
    public static final class_2498 field_27204 = new class_2498("copper");
}
