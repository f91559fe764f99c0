/*
 * Builds a settings screen from the shared ReclaimedConfig. Each option starts from a config field
 * and writes edits straight back through a setter lambda. Options appear in order: a world heading
 * with structure frequency, then an atmosphere heading with haze and five particle toggles added
 * together. Nothing reaches disk while options change; one save runs in the overridden
 * method_25432.
 */
package io.github.ralrivia.reclaimed.client.config;

import com.mojang.serialization.Codec;

import io.github.ralrivia.reclaimed.config.ReclaimedConfig;

import java.util.Arrays;
import java.util.Locale;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4667;
import net.minecraft.class_7172;

/**
 * The settings screen: cycling buttons for the enum options and toggles for the
 * environment particles. Everything saves when the screen closes.
 */
@Environment(EnvType.CLIENT)
public class ReclaimedSettingsScreen extends class_4667 {

    public ReclaimedSettingsScreen(class_437 lastScreen) {
        super(lastScreen, class_310.method_1551().field_1690,
                class_2561.method_43471("reclaimed.settings.title"));
    }

    @Override
    protected void method_60325() {
        // All the setter lambdas below capture this one instance c, so the save in method_25432
        // writes whatever they changed.
        ReclaimedConfig c = ReclaimedConfig.get();

        field_51824.method_75365(class_2561.method_43471("reclaimed.settings.world"));
        field_51824.method_20406(choice("structures", ReclaimedConfig.StructureFrequency.values(),
                c.structures, v -> c.structures = v));

        field_51824.method_75365(class_2561.method_43471("reclaimed.settings.atmosphere"));
        field_51824.method_20406(choice("haze", ReclaimedConfig.Haze.values(),
                c.haze, v -> c.haze = v));
        field_51824.method_20408(
                toggle("mist", c.mist, v -> c.mist = v),
                toggle("falling_leaves", c.fallingLeaves, v -> c.fallingLeaves = v),
                toggle("dust", c.dust, v -> c.dust = v),
                toggle("fireflies", c.fireflies, v -> c.fireflies = v),
                toggle("crows", c.crows, v -> c.crows = v));
    }

    @Override
    public void method_25432() {
        // Persists the edits the option lambdas made to the config fields; without this call they
        // stay only in memory.
        ReclaimedConfig.save();
    }

    /** An on/off toggle with a translated label and tooltip. */
    private static class_7172<Boolean> toggle(String name, boolean initial, Consumer<Boolean> save) {
        // Keys follow reclaimed.settings.<name>, with the tooltip under <key>.tooltip; for example
        // "dust" reads reclaimed.settings.dust and reclaimed.settings.dust.tooltip.
        String key = "reclaimed.settings." + name;
        return class_7172.method_41750(key, class_7172.method_42717(
                class_2561.method_43471(key + ".tooltip")), initial, save);
    }

    /** A row-height cycling button: name on the left, current value inside. */
    private static <E extends Enum<E>> class_7172<E> choice(String name, E[] values, E initial, Consumer<E> save) {
        String key = "reclaimed.settings." + name;
        // Maps constants to and from their exact names; initial must be non-null because its
        // declaring class picks the enum type, and a string matching no constant makes
        // Enum.valueOf throw IllegalArgumentException.
        Codec<E> codec = Codec.STRING.xmap(
                s -> Enum.valueOf(initial.getDeclaringClass(), s), Enum::name);
        // Each value's label key is lower-cased, so Haze.THICK under "haze" reads
        // reclaimed.settings.haze.thick; the order of the values array is the cycle order.
        return new class_7172<E>(key, class_7172.method_42717(
                class_2561.method_43471(key + ".tooltip")),
                (option, value) -> class_2561.method_43471(
                        key + "." + value.name().toLowerCase(Locale.ROOT)),
                new class_7172.class_7173<>(Arrays.asList(values), codec), initial, save);
    }
}
