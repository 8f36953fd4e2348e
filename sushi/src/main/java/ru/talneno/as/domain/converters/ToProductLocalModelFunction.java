/*
 * Wraps the product conversion step from ProductsConverterKt as a stateless Kotlin Function1 that
 * takes a SimpleResponse.
 */
package ru.talneno.as.domain.converters;

import kotlin.jvm.functions.Function1;

import ru.talneno.as.data.entities.remote.response.SimpleResponse;

// Function1 adapter for the product lambda of ProductsConverterKt.toProductLocalModel
public final class ToProductLocalModelFunction implements Function1 {
    public ToProductLocalModelFunction() {
    }

    @Override
    public final Object invoke(Object p1) {
        return ProductsConverterKt.toProductLocalModel$lambda$28((SimpleResponse) p1);
    }

    /**
     * Does the same as the no-argument constructor; the int is ignored and no state is kept.
     */
    public ToProductLocalModelFunction(int unused) {
    }
}
