// Stand-in for net.minecraft.client.option.GameOptions of Minecraft 1.21.11: the client's key bindings.
package net.minecraft;

public class class_315 {
    /**
     * Empty here; the real options list every key binding.
     */
    public class_304[] field_1839 = new class_304[0];
}
