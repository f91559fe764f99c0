// Stand-in for net.minecraft.client.world.ClientWorld of Minecraft 1.21.11: a world whose particles are made by their registered factory, kept in a list and counted by type.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public class class_638 extends class_1937 {
    public final List<class_703> particles = new ArrayList<>();
    public final Map<class_2394, Integer> spawned = new HashMap<>();

    public class_638(long seed) {
        super(seed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        // The particle is built at once from its registered factory and kept in this list,
        // skipping the renderer, particle setting and distance checks of Minecraft.
        class_707<class_2394> factory = (class_707<class_2394>) ParticleFactoryRegistry.getInstance()
                .getFactory((class_2396<?>) effect);
        if (factory != null) {
            particles.add(factory.method_3090(effect, this, x, y, z, vx, vy, vz, field_9229));
            spawned.merge(effect, 1, Integer::sum);
        }
    }

    @Override
    public void method_8466(class_2394 effect, boolean force, boolean canSpawnOnMinimal,
                            double x, double y, double z, double vx, double vy, double vz) {
        // The force and minimal-setting flags are ignored here, unlike Minecraft.
        method_8406(effect, x, y, z, vx, vy, vz);
    }
}
