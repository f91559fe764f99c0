// Stand-in for ModInitializer of Fabric Loader: the common entrypoint a mod's "main" class implements.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
