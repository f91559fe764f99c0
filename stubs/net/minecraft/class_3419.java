// Stand-in for net.minecraft.sound.SoundCategory of Minecraft 1.21.11: the volume slider a sound belongs to.
package net.minecraft;

public enum class_3419 {
    field_15256
}
