// Stand-in for net.minecraft.client.particle.Particle of Minecraft 1.21.11: position, velocity, age; ticks with gravity, friction and block collision.
package net.minecraft;

public abstract class class_703 {
    protected final class_638 world;
    public final class_5819 field_3840;
    public double field_3874;
    public double field_3854;
    public double field_3871;
    public double field_3858;
    public double field_3838;
    public double field_3856;
    public double field_3852;
    public double field_3869;
    public double field_3850;
    public int field_3866;
    public int field_3847 = 60;
    public float field_3844;
    public float field_28786 = 0.98F;
    public boolean field_3862 = true;
    public boolean field_3845;
    private boolean alive = true;

    protected class_703(class_638 world, double x, double y, double z) {
        this.world = world;
        this.field_3840 = world.field_9229;
        method_3063(x, y, z);
        field_3858 = x;
        field_3838 = y;
        field_3856 = z;
    }

    public void method_3063(double x, double y, double z) {
        field_3874 = x;
        field_3854 = y;
        field_3871 = z;
    }

    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }

    // Collision, axis by axis: a move into a non-air block is cancelled; falling onto one lands on its top.
    public void method_3069(double dx, double dy, double dz) {
        if (field_3862) {
            if (blocked(field_3874 + dx, field_3854, field_3871)) {
                dx = 0.0;
            }
            // Any non-air block counts as a full cube here, whereas Minecraft collides the
            // particle's box with the blocks' collision shapes.
            field_3845 = dy < 0.0 && blocked(field_3874 + dx, field_3854 + dy, field_3871);
            if (field_3845) {
                dy = Math.floor(field_3854 + dy) + 1.0 - field_3854;
                field_3869 = 0.0;
            } else if (blocked(field_3874 + dx, field_3854 + dy, field_3871)) {
                dy = 0.0;
            }
            if (blocked(field_3874 + dx, field_3854 + dy, field_3871 + dz)) {
                dz = 0.0;
            }
        }
        method_3063(field_3874 + dx, field_3854 + dy, field_3871 + dz);
    }

    private boolean blocked(double x, double y, double z) {
        return !world.method_8320(class_2338.method_49637(x, y, z)).method_26215();
    }

    public void method_3085() {
        alive = false;
    }

    public boolean method_3086() {
        return alive;
    }

    // Packed light with no lighting engine: full sky light where the sky is visible, else dark.
    protected int method_3068(float tickProgress) {
        return world.method_8311(class_2338.method_49637(field_3874, field_3854, field_3871)) ? 0x00F00000 : 0;
    }

    public int brightness(float tickProgress) {
        return method_3068(tickProgress);
    }
}
