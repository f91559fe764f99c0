// Stand-in for com.mojang.serialization.Codec of DataFixerUpper: decodes a Gson JsonElement, throwing IllegalArgumentException on bad input.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = json -> {
        if (json == null || !json.isJsonPrimitive() || !json.getAsJsonPrimitive().isString()) {
            throw new IllegalArgumentException("Not a string: " + json);
        }
        return json.getAsString();
    };

    /**
     * Bad input throws IllegalArgumentException here; DataFixerUpper's decode takes DynamicOps and
     * returns a DataResult.
     */
    A decode(JsonElement json);

    /**
     * The from function is ignored here, as this stub only decodes.
     */
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return json -> to.apply(decode(json));
    }

    default MapCodec<A> fieldOf(String name) {
        return json -> {
            if (json == null || !json.isJsonObject()) {
                throw new IllegalArgumentException("Not an object: " + json);
            }
            JsonElement value = json.getAsJsonObject().get(name);
            if (value == null) {
                throw new IllegalArgumentException("No key " + name + " in " + json);
            }
            return decode(value);
        };
    }

    static Codec<Integer> intRange(int min, int max) {
        return json -> {
            if (json == null || !json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber()) {
                throw new IllegalArgumentException("Not a number: " + json);
            }
            double value = json.getAsDouble();
            // Fractions are rejected here; DataFixerUpper's int codec truncates them.
            if (value != Math.rint(value)) {
                throw new IllegalArgumentException("Not an integer: " + json);
            }
            if (value < min || value > max) {
                throw new IllegalArgumentException("Value " + json + " outside of range [" + min + ":" + max + "]");
            }
            return (int) value;
        };
    }

    static Codec<Float> floatRange(float min, float max) {
        return json -> {
            if (json == null || !json.isJsonPrimitive() || !json.getAsJsonPrimitive().isNumber()) {
                throw new IllegalArgumentException("Not a number: " + json);
            }
            float value = json.getAsFloat();
            if (!(value >= min && value <= max)) {
                throw new IllegalArgumentException("Value " + json + " outside of range [" + min + ":" + max + "]");
            }
            return value;
        };
    }
}
