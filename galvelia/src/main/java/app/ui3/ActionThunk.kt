package app.ui3

import app.order.model.OrderData

/**
 * A deferred action whose work is chosen by [kind].
 *
 * @param kind Selects which path to take:
 *   - 0: passes [cookie] to the callback in [payload].
 *   - 1: reads frames from the reader in [payload] for the connection in [cookie], then closes both.
 *   - 2: builds a type for the class descriptor in [cookie].
 *   - other: collects the members of [cookie] substituted with [payload].
 *
 * @param cookie Secondary argument; its runtime type depends on [kind].
 *
 * @param payload The object to act on; its runtime type depends on [kind].
 *
 * (Kinds 1, 2 and other, over OkHttp's and kotlin-reflect's internals, stand in
 * ActionThunkRest.kt, left out.)
 */
class ActionThunk(
    val kind: Int,
    val cookie: Any?,
    val payload: Any?
) : () -> Any? {

    /**
     * Builds kind 0, which hands the order to the callback when invoked.
     */
    constructor(payload: (OrderData) -> Unit, cookie: OrderData) : this(0, cookie, payload)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val cb = payload as (OrderData) -> Unit
                cb.invoke(cookie as OrderData)
                Unit
            }
            else -> null
        }
    }
}
