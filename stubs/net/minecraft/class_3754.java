// Stand-in for net.minecraft.world.gen.chunk.NoiseChunkGenerator of Minecraft 1.21.11: a generator on a noise settings entry, sea level from it.
package net.minecraft;

public class class_3754 extends class_2794 {
    private final class_6880<class_5284> settings;

    public class_3754(class_6880<class_5284> settings) {
        this.settings = settings;
    }

    public class_6880<class_5284> method_41541() {
        return settings;
    }

    @Override
    public int method_16398() {
        return settings.value().seaLevel();
    }
}
