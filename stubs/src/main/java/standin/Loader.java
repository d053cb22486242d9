// Stand-in for Fabric Loader's start: creates and calls each main entrypoint of fabric.mod.json, then each client one, once per JVM.
package standin;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        ModJson mod = ModJson.read();
        for (String name : mod.entrypoints.getOrDefault("main", List.of())) {
            ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
        }
        for (String name : mod.entrypoints.getOrDefault("client", List.of())) {
            ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
        }
    }
}
