// Stand-in for net.minecraft.world.gen.noise.NoiseConfig of Minecraft 1.21.11: the noise config holding the router of density functions.
package net.minecraft;

public class class_7138 {
    private final class_6953 router;

    public class_7138(class_6953 router) {
        this.router = router;
    }

    public class_6953 method_42370() {
        return router;
    }
}
