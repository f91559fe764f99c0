// Stand-in for net.minecraft.world.gen.chunk.placement.RandomSpreadStructurePlacement of Minecraft 1.21.11: a placement by spacing and separation in chunks.
package net.minecraft;

public class class_6872 extends class_6874 {
    private final int field_37772;
    private final int field_37773;

    public class_6872(int spacing, int separation) {
        // Checked at construction here; Minecraft checks that spacing exceeds separation when its
        // codec decodes.
        if (separation >= spacing) {
            throw new IllegalArgumentException("Separation " + separation + " must be below spacing " + spacing);
        }
        this.field_37772 = spacing;
        this.field_37773 = separation;
    }

    public int method_41632() {
        return field_37772;
    }

    public int method_41633() {
        return field_37773;
    }
}
