// Stand-in for net.minecraft.registry.DefaultedRegistry of Minecraft 1.21.11: a registry, as the block registry is typed.
package net.minecraft;

public class class_7922<T> extends class_2378<T> {
    public class_7922(class_5321<? extends class_2378<T>> key) {
        super(key);
    }
}
