// Stand-in for com.mojang.serialization.MapCodec of DataFixerUpper: decodes fields of a Gson JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public interface MapCodec<A> {
    A decode(JsonElement json);

    default MapCodec<A> orElse(A value) {
        return json -> {
            try {
                return decode(json);
            } catch (IllegalArgumentException e) {
                return value;
            }
        };
    }

    /**
     * The getter is ignored here; DataFixerUpper keeps it for encoding.
     */
    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }
}
