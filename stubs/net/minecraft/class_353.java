// Stand-in for net.minecraft.client.gui.widget.OptionListWidget of Minecraft 1.21.11: the rows of an options screen, headers (Text) and options.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_353 {
    public final List<Object> rows = new ArrayList<>();

    public void method_75365(class_2561 header) {
        rows.add(header);
    }

    public void method_20406(class_7172<?> option) {
        rows.add(option);
    }

    public void method_20408(class_7172<?>... options) {
        rows.addAll(List.of(options));
    }
}
