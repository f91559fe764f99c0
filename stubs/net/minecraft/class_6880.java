// Stand-in for net.minecraft.registry.entry.RegistryEntry of Minecraft 1.21.11: a value with its key, if any, and the tags the host puts it in.
package net.minecraft;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public class class_6880<T> {
    private final class_5321<T> key;
    private final T value;
    private final Set<class_6862<T>> tags = new HashSet<>();

    public class_6880(class_5321<T> key, T value) {
        this.key = key;
        this.value = value;
    }

    public static <T> class_6880<T> of(T value) {
        return new class_6880<>(null, value);
    }

    public T value() {
        return value;
    }

    public Optional<class_5321<T>> method_40230() {
        return Optional.ofNullable(key);
    }

    public boolean method_40220(class_6862<T> tag) {
        return tags.contains(tag);
    }

    public void addTag(class_6862<T> tag) {
        tags.add(tag);
    }
}
