/*
 * Pairs a nullable configuration transformer with a two-list callback.
 */
package app.nav.stack

class StackTransformer<T : Any>(
    val transformer: (T?) -> T?,
    val callback: (List<T>, List<T>) -> Unit,
)
