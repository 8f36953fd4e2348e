/*
 * Exposes a static SimpleResponse converter in ProductsConverterKt as a stateless Kotlin Function1
 * object.
 */
package ru.talneno.as.domain.converters;

import kotlin.jvm.functions.Function1;

import ru.talneno.as.data.entities.remote.response.SimpleResponse;

// Function1 adapter for the menu lambda of ProductsConverterKt.toMenuLocalModel
public final class ToMenuLocalModelFunction implements Function1 {
    public ToMenuLocalModelFunction() {
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast throws ClassCastException for any argument that is not a SimpleResponse; null
        // passes through the cast unchanged.
        return ProductsConverterKt.toMenuLocalModel$lambda$27$lambda$25((SimpleResponse) p1);
    }

    public ToMenuLocalModelFunction(int unused) {
    }
}
