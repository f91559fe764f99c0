// Stand-in for net.minecraft.registry.VersionedIdentifier of Minecraft 1.21.11: a known pack (namespace, id, version).
package net.minecraft;

public record class_9226(String comp_2336, String comp_2337, String version) {
    public boolean method_56931() {
        return "minecraft".equals(comp_2336);
    }
}
