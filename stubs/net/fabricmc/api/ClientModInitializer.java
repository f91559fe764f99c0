// Stand-in for ClientModInitializer of Fabric Loader: the entrypoint a mod's "client" class implements.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
