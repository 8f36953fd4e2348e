package functions

/**
 * The decompiled code's names for Kotlin's function types (in Java it uses kotlin.jvm.functions
 * FunctionN directly): a value supplier, a one-argument and a two-argument callback.
 */
typealias Supplier<R> = () -> R

typealias Callback<T> = (T) -> Any?

typealias BiCallback<A, B> = (A, B) -> Any?
