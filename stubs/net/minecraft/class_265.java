// Stand-in for net.minecraft.util.shape.VoxelShape of Minecraft 1.21.11: one box, min and max corners in block units, compared by value.
package net.minecraft;

public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    @Override
    public String toString() {
        return "box[" + minX + ", " + minY + ", " + minZ + " .. " + maxX + ", " + maxY + ", " + maxZ + "]";
    }
}
