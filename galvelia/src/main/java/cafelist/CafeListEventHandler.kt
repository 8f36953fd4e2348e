package cafelist

import app.address.model.CafePoint

/**
 * What the cafe list does with a click on a cafe (LambdaDispatcher kind 11).
 */
fun interface CafeListEventHandler {
    fun invoke(point: CafePoint)
}
