package app.callbacks

/** A composable body in the compiler's form: (scope, composer, changed) -> Unit, its result ignored. */
typealias PairCallback = (Any?, Any?, Any?) -> Any?
