// Stand-in for net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper of Fabric API: adds a key to the client's key list.
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.Arrays;
import net.minecraft.class_304;
import net.minecraft.class_315;
import net.minecraft.class_310;

public final class KeyBindingHelper {
    private KeyBindingHelper() {
    }

    /**
     * Unlike Fabric API, duplicates are accepted.
     */
    public static class_304 registerKeyBinding(class_304 key) {
        class_315 options = class_310.method_1551().field_1690;
        options.field_1839 = Arrays.copyOf(options.field_1839, options.field_1839.length + 1);
        options.field_1839[options.field_1839.length - 1] = key;
        return key;
    }
}
