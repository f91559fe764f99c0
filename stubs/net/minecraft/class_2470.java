// Stand-in for net.minecraft.util.BlockRotation of Minecraft 1.21.11: turns by quarter turns clockwise, seen from above.
package net.minecraft;

/**
 * Unlike Minecraft, this stub has no turn of zero.
 */
public enum class_2470 {
    field_11463(1),
    field_11464(2),
    field_11465(3);

    private static final class_2350[] CLOCKWISE = {class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039};
    private final int quarterTurns;

    class_2470(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }

    public class_2350 method_10503(class_2350 direction) {
        for (int i = 0; i < CLOCKWISE.length; i++) {
            if (CLOCKWISE[i] == direction) {
                return CLOCKWISE[(i + quarterTurns) % 4];
            }
        }
        return direction;
    }
}
