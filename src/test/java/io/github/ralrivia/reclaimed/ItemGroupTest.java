/*
 * Builds the mod's creative tab and checks it holds 35 different items, that chosen blocks sit at
 * fixed positions, and that its icon and title are as expected.
 */
package io.github.ralrivia.reclaimed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.ralrivia.reclaimed.block.ModBlocks;
import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class ItemGroupTest {
    @Test
    void shownTabListsTheBlocksInOrderUnderItsIconAndTitle() {
        TestBoot.boot();
        class_1761 tab = class_7923.field_44687.method_63535(class_2960.method_60655("reclaimed", "reclaimed"));
        // The display stacks are only read after the tab is built here.
        tab.method_47306(new class_1761.class_8128());
        List<class_1799> stacks = tab.getDisplayStacks();
        assertEquals(35, stacks.size());
        // Distinct items matching the size of 35 means no block is listed twice.
        assertEquals(35, stacks.stream().map(class_1799::method_7909).distinct().count());
        assertEquals(ModBlocks.CONCRETE.method_8389(), stacks.get(0).method_7909());
        assertEquals(ModBlocks.MOSSY_CONCRETE.method_8389(), stacks.get(4).method_7909());
        assertEquals(ModBlocks.CRACKED_ASPHALT_LINE.method_8389(), stacks.get(11).method_7909());
        assertEquals(ModBlocks.STOP_SIGN.method_8389(), stacks.get(31).method_7909());
        assertEquals(ModBlocks.IVY.method_8389(), stacks.get(34).method_7909());
        assertEquals(ModBlocks.MOSSY_CONCRETE.method_8389(), tab.method_7747().method_7909());
        assertEquals("Reclaimed", tab.method_7737().getString());
    }
}
