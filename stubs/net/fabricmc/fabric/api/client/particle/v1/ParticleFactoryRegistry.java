// Stand-in for net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry of Fabric API: particle factories fed the sprites of their particle JSON.
package net.fabricmc.fabric.api.client.particle.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_4002;
import net.minecraft.class_5819;
import net.minecraft.class_707;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2396<?>, class_707<?>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() {
        return INSTANCE;
    }

    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        // Sprites are read from the particle JSON on the class path when the factory is
        // registered, and a missing file throws; Fabric API fills the sprites in on resource
        // reload.
        factories.put(type, factory.create(sprites(class_7923.field_41180.method_10221(type))));
    }

    public class_707<?> getFactory(class_2396<?> type) {
        return factories.get(type);
    }

    private static class_4002 sprites(class_2960 id) {
        String file = "assets/" + id.method_12836() + "/particles/" + id.method_12832() + ".json";
        List<class_1058> sprites = new ArrayList<>();
        try (InputStream in = resource(file)) {
            for (JsonElement texture : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("textures")) {
                class_2960 textureId = class_2960.method_60654(texture.getAsString());
                resource("assets/" + textureId.method_12836() + "/textures/particle/" + textureId.method_12832() + ".png").close();
                sprites.add(new class_1058(textureId));
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return new class_4002() {
            public class_1058 method_18138(int age, int maxAge) {
                return sprites.get(age * (sprites.size() - 1) / maxAge);
            }

            public class_1058 method_18139(class_5819 random) {
                return sprites.get(random.method_43048(sprites.size()));
            }

            public class_1058 method_74304() {
                return sprites.get(0);
            }
        };
    }

    private static InputStream resource(String path) throws IOException {
        InputStream in = ParticleFactoryRegistry.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IOException("Missing " + path);
        }
        return in;
    }

    @FunctionalInterface
    public interface PendingParticleFactory<T extends class_2394> {
        class_707<T> create(class_4002 sprites);
    }
}
