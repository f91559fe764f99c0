// Stand-in for net.minecraft.client.option.KeyBinding of Minecraft 1.21.11: a named key whose presses queue up until taken.
package net.minecraft;

public class class_304 {
    private final String translationKey;
    private int timesPressed;

    /**
     * The key code and category are dropped; Minecraft's key binding keeps them and registers
     * itself by id and key.
     */
    public class_304(String translationKey, int code, class_11900 category) {
        this.translationKey = translationKey;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public String method_1431() {
        return translationKey;
    }

    public void press() {
        timesPressed++;
    }

    public record class_11900(class_2960 id) {
        public static final class_11900 field_62556 = new class_11900(class_2960.method_60655("minecraft", "misc"));
    }
}
