package datastore

import initialization.Initializer

/**
 * Callable as StoreInitLambda(initializer, flag) through operator invoke.
 */
internal object StoreInitLambda {
    // The flag is accepted but not used; the result of the initializer is passed on.
    suspend operator fun invoke(initializer: Initializer, flag: Boolean): Any? =
        initializer.run()
}
