/*
 * Runs each "main" entrypoint and then each "client" one at most once per JVM, so every test may
 * call boot() first without registering twice.
 */
package io.github.ralrivia.reclaimed;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

/** Starts the mod once per JVM as Fabric does: every "main" entrypoint, then every "client" one. */
public final class TestBoot {
    private static boolean started;
    private static RuntimeException failure;

    private TestBoot() {
    }

    public static synchronized void boot() {
        if (!started) {
            // Set before running, so a failed start is never retried.
            started = true;
            try {
                for (ModInitializer main : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
                    main.onInitialize();
                }
                for (ClientModInitializer client : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
                    client.onInitializeClient();
                }
            } catch (RuntimeException | Error e) {
                // The failure is kept and rethrown to every later caller, so each test reports the
                // same start error.
                failure = new IllegalStateException("The mod failed to start", e);
            }
        }
        if (failure != null) {
            throw failure;
        }
    }
}
