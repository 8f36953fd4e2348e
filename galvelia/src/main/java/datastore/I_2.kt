@file:Suppress("ClassName")

package datastore

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Facade for androidx.datastore's minified DataStoreImpl: h = its state holder (q() = the current
 * state), e(store, true, continuation) = its read of the data (the first read initialises it).
 */
class I_2(val h: StateHolder, private val read: suspend () -> Any?) {
    class StateHolder(@Volatile var state: Any?) {
        fun q(): Any? = state
    }

    companion object {
        fun e(store: I_2, flag: Boolean, continuation: Continuation<Any?>): Any? =
            store.read.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Facade for androidx.datastore's minified final state (the store is closed). */
class J_2(val error: Throwable)
