// Stand-in for net.minecraft.util.math.intprovider.IntProvider of Minecraft 1.21.11: a constant or a uniform range of ints, read from JSON as data writes it.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public final class class_6017 {
    private final int min;
    private final int max;

    private class_6017(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public int method_35008(class_5819 random) {
        return min == max ? min : min + random.method_43048(max - min + 1);
    }

    public static Codec<class_6017> method_35004(int min, int max) {
        return json -> {
            class_6017 provider = read(json);
            if (provider.min < min || provider.max > max) {
                throw new IllegalArgumentException("Value " + json + " outside of range [" + min + ":" + max + "]");
            }
            return provider;
        };
    }

    private static class_6017 read(JsonElement json) {
        Codec<Integer> anyInt = Codec.intRange(Integer.MIN_VALUE, Integer.MAX_VALUE);
        if (json.isJsonPrimitive()) {
            int value = anyInt.decode(json);
            return new class_6017(value, value);
        }
        JsonObject object = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        String type = object.has("type") ? object.get("type").getAsString() : "";
        if (type.equals("minecraft:uniform")) {
            int low = anyInt.fieldOf("min_inclusive").decode(object);
            int high = anyInt.fieldOf("max_inclusive").decode(object);
            if (high < low) {
                throw new IllegalArgumentException("Max must be at least min, got " + json);
            }
            return new class_6017(low, high);
        }
        // Only a bare int and minecraft:uniform are read here; Minecraft's codec also accepts
        // other types such as minecraft:constant objects, minecraft:biased_to_bottom and
        // minecraft:clamped.
        throw new IllegalArgumentException("Not an int provider: " + json);
    }
}
