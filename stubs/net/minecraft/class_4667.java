// Stand-in for net.minecraft.client.gui.screen.option.GameOptionsScreen of Minecraft 1.21.11: an options list built on opening; closing returns to the parent.
package net.minecraft;

public abstract class class_4667 extends class_437 {
    public final class_437 parent;
    public class_353 field_51824;

    /**
     * Options are ignored, unlike the game's screen.
     */
    public class_4667(class_437 parent, class_315 options, class_2561 title) {
        super(title);
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        field_51824 = new class_353();
        method_60325();
    }

    protected abstract void method_60325();

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
