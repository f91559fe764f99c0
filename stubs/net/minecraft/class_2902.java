// Stand-in for net.minecraft.world.Heightmap of Minecraft 1.21.11: the heightmap types the code asks for.
package net.minecraft;

public class class_2902 {
    public enum class_2903 {
        field_13197,
        field_13203,
        field_13195
    }
}
