package app.nav.stack

import app.checkout.LambdaDispatcher
import app.handle.DisposableHandle
import app.nav.core.NavStateFactory
import app.store.HandlerStore

/**
 * [NavStateFactory] specialised for a single linear stack.
 *
 * @param T the type of configurations held on the stack.
 */
class StackStateSource<T : Any> : NavStateFactory<Any> {
    val store = HandlerStore(5, 0.toByte())

    /**
     * State resolution is delegated entirely to the store.
     */
    override fun resolveState(lambdaDispatcher: LambdaDispatcher): DisposableHandle = store.resolve(lambdaDispatcher)

    /**
     * Registers a transformer together with its callback.
     */
    fun addTransformer(
        transformer: (T?) -> T?,
        callback: (List<T>, List<T>) -> Unit,
    ) {
        // This local shadows the parameter and bundles both lambdas so the store receives a single
        // entry.
        val transformer = StackTransformer(transformer, callback)


        // Each call adds a fresh StackTransformer.
        store.add(transformer)
    }
}
