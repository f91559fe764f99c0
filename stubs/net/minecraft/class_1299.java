// Stand-in for net.minecraft.entity.EntityType of Minecraft 1.21.11: a kind of entity; only named in spawn predicates here.
package net.minecraft;

public class class_1299<T> {
}
