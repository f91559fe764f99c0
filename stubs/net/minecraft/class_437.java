// Stand-in for net.minecraft.client.gui.screen.Screen of Minecraft 1.21.11: a screen with a title, opened and closed by the client.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public void open(class_310 client) {
        this.field_22787 = client;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25432() {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public class_2561 getTitle() {
        return field_22785;
    }
}
