// Stand-in for net.minecraft.client.particle.BillboardParticle of Minecraft 1.21.11: a particle drawn as one sprite with scale, colour, alpha and rotation.
package net.minecraft;

public abstract class class_3940 extends class_703 {
    public class_1058 field_62632;
    /**
     * Fixed here; the real constructor picks a random scale from 0.1 to 0.2.
     */
    public float field_17867 = 0.1F;
    public float field_62633 = 1.0F;
    public float field_62634 = 1.0F;
    public float field_62635 = 1.0F;
    public float field_62636 = 1.0F;
    public float field_62637;
    public float field_62638;

    protected class_3940(class_638 world, double x, double y, double z, class_1058 sprite) {
        super(world, x, y, z);
        this.field_62632 = sprite;
    }

    protected void method_74307(class_1058 sprite) {
        field_62632 = sprite;
    }

    public void method_74305(float red, float green, float blue) {
        field_62633 = red;
        field_62634 = green;
        field_62635 = blue;
    }

    protected void method_74308(float alpha) {
        field_62636 = alpha;
    }

    protected abstract class_11941 method_74255();

    public enum class_11941 {
        field_62641
    }
}
