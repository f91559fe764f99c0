// Stand-in for Fabric Loader's launcher (Knot) of Fabric Loader: a java agent that boots Mixin with every mod's configs and transforms classes as they load.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class FabricAgent implements ClassFileTransformer {
    // The side the game runs on: -Dfabric.side=server for a dedicated server, the client otherwise.
    static final String SIDE = System.getProperty("fabric.side", "client").toUpperCase(Locale.ROOT);
    private static final List<String> UNTOUCHED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/",
            "net/fabricmc/loader/impl/", "org/spongepowered/", "org/objectweb/", "com/google/");

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        System.setProperty("mixin.service", FabricMixinService.class.getName());
        MixinBootstrap.init();
        Enumeration<URL> found = FabricAgent.class.getClassLoader().getResources("fabric.mod.json");
        while (found.hasMoreElements()) {
            JsonObject mod;
            try (Reader reader = new InputStreamReader(found.nextElement().openStream(), StandardCharsets.UTF_8)) {
                mod = JsonParser.parseReader(reader).getAsJsonObject();
            }
            if (!mod.has("mixins")) {
                continue;
            }
            for (JsonElement entry : mod.getAsJsonArray("mixins")) {
                if (entry.isJsonPrimitive()) {
                    Mixins.addConfiguration(entry.getAsString());
                    continue;
                }
                JsonObject config = entry.getAsJsonObject();
                String environment = config.has("environment") ? config.get("environment").getAsString() : "*";
                if (environment.equals("*") || environment.equalsIgnoreCase(SIDE)) {
                    Mixins.addConfiguration(config.get("config").getAsString());
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new FabricAgent());
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Boot-loader classes, redefined classes and the listed packages pass unchanged; Knot
        // transforms classes in its own class loader rather than through a JVM agent.
        if (loader == null || name == null || redefined != null || UNTOUCHED.stream().anyMatch(name::startsWith)) {
            return null;
        }
        try {
            String dotted = name.replace('/', '.');
            byte[] transformed = FabricMixinService.transformer.transformClassBytes(dotted, dotted, bytes);
            return transformed == bytes ? null : transformed;
        } catch (Throwable failure) {
            // The JVM drops a transformer's exception and loads the class untouched: print it and
            // hand back bytes that are no class at all, so loading the class fails.
            System.err.println("Mixin could not transform " + name);
            failure.printStackTrace();
            return new byte[] {0};
        }
    }
}
