// Stand-in for net.minecraft.registry.Registry of Minecraft 1.21.11: an id to value map that refuses a duplicate id.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_5321<T>, T> values = new LinkedHashMap<>();
    private final Map<T, class_6880<T>> entries = new IdentityHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), entry);
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // Only a repeated id throws; Minecraft's registry also refuses one value registered twice.
        if (registry.values.containsKey(key)) {
            throw new IllegalStateException("Duplicate id " + key.method_29177() + " in " + registry.key.method_29177());
        }
        registry.values.put(key, entry);
        registry.entries.put(entry, new class_6880<>(key, entry));
        return entry;
    }

    public Set<Map.Entry<class_5321<T>, T>> method_29722() {
        return values.entrySet();
    }

    public class_6880<T> method_47983(T value) {
        return entries.computeIfAbsent(value, class_6880::of);
    }

    public T method_63535(class_2960 id) {
        return values.get(class_5321.method_29179(key, id));
    }

    public class_2960 method_10221(T value) {
        return method_47983(value).method_40230().map(class_5321::method_29177).orElse(null);
    }
}
