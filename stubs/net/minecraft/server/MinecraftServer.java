// Stand-in for net.minecraft.server.MinecraftServer of Minecraft 1.21.11: holds the registry manager and fires SERVER_STARTING on start.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_5455;

public class MinecraftServer {
    private final class_5455.class_6890 registries;

    public MinecraftServer(class_5455.class_6890 registries) {
        this.registries = registries;
    }

    public class_5455.class_6890 method_30611() {
        return registries;
    }

    /**
     * Fires only SERVER_STARTING; the real server also loads worlds, then fires SERVER_STARTED.
     */
    public void start() {
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
    }
}
