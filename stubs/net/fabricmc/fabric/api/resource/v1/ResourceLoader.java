// Stand-in for net.fabricmc.fabric.api.resource.v1.ResourceLoader of Fabric API: built-in packs a mod ships, with their activation.
package net.fabricmc.fabric.api.resource.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public final class ResourceLoader {
    public static final Map<class_2960, PackActivationType> BUILTIN_PACKS = new LinkedHashMap<>();

    private ResourceLoader() {
    }

    /**
     * The name is ignored and no pack reaches the game here; Fabric API adds a real pack.
     */
    public static boolean registerBuiltinPack(class_2960 id, ModContainer container, class_2561 name,
                                              PackActivationType activation) {
        if (container.findPath("resourcepacks/" + id.method_12832()).isEmpty()) {
            return false;
        }
        BUILTIN_PACKS.put(id, activation);
        return true;
    }
}
