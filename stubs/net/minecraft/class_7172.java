// Stand-in for net.minecraft.client.option.SimpleOption of Minecraft 1.21.11: a named value cycled through its choices; a change calls its consumer.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.Consumer;

public final class class_7172<T> {
    private final String key;
    private final class_7277<T> tooltip;
    private final class_7303<T> valueText;
    private final class_7173<T> values;
    private final Consumer<T> onChange;
    private T value;

    public class_7172(String key, class_7277<T> tooltip, class_7303<T> valueText, class_7173<T> values,
                      T initial, Consumer<T> onChange) {
        this.key = key;
        this.tooltip = tooltip;
        this.valueText = valueText;
        this.values = values;
        this.value = initial;
        this.onChange = onChange;
    }

    public static class_7172<Boolean> method_41750(String key, class_7277<Boolean> tooltip, boolean initial,
                                                   Consumer<Boolean> onChange) {
        // ON and OFF are literal text here, where Minecraft uses its translatable on and off
        // texts.
        return new class_7172<>(key, tooltip, (text, on) -> class_2561.method_43470(on ? "ON" : "OFF"),
                new class_7173<>(List.of(false, true), Codec.STRING.xmap(Boolean::valueOf, String::valueOf)),
                initial, onChange);
    }

    public static <T> class_7277<T> method_42717(class_2561 text) {
        return value -> text;
    }

    public void method_41748(T newValue) {
        if (!newValue.equals(value)) {
            value = newValue;
            onChange.accept(newValue);
        }
    }

    public void click() {
        List<T> choices = values.values();
        method_41748(choices.get((choices.indexOf(value) + 1) % choices.size()));
    }

    public class_2561 tooltip() {
        return tooltip.apply(value);
    }

    @Override
    public String toString() {
        class_2561 name = class_2561.method_43471(key);
        return name.getString() + ": " + valueText.toString(name, value).getString();
    }

    public record class_7173<T>(List<T> values, Codec<T> codec) {
    }

    @FunctionalInterface
    public interface class_7277<T> {
        class_2561 apply(T value);
    }

    @FunctionalInterface
    public interface class_7303<T> {
        class_2561 toString(class_2561 optionText, T value);
    }
}
