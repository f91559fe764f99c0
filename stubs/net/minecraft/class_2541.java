// Stand-in for net.minecraft.block.VineBlock of Minecraft 1.21.11: a vine with one on/off property per face it clings to.
package net.minecraft;

public class class_2541 extends class_2248 {
    private static final class_2746 UP = class_2746.method_11825("up");
    private static final class_2746 NORTH = class_2746.method_11825("north");
    private static final class_2746 EAST = class_2746.method_11825("east");
    private static final class_2746 SOUTH = class_2746.method_11825("south");
    private static final class_2746 WEST = class_2746.method_11825("west");

    public class_2541(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(UP, NORTH, EAST, SOUTH, WEST);
    }

    public static class_2746 method_10828(class_2350 direction) {
        return switch (direction) {
            case field_11036 -> UP;
            case field_11043 -> NORTH;
            case field_11034 -> EAST;
            case field_11035 -> SOUTH;
            case field_11039 -> WEST;
            default -> null;
        };
    }
}
