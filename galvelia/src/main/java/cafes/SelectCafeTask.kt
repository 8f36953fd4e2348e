package cafes

import app.address.model.CafePoint
import app.address.model.ItemEvent
import cafe.viewmodel.CafeViewModel
import cafe.viewmodel.updateOrderMode
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import selection.CafeSelectionTarget

/**
 * Choosing a cafe from the list (LambdaDispatcher kind 8): sets the order mode at [point] and then
 * tells [target].
 */
class SelectCafeTask(
    private val viewModel: CafeViewModel,
    private val orderType: ItemEvent,
    private val point: CafePoint,
    private val target: CafeSelectionTarget,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updateOrderMode(viewModel, orderType, point.uuid) { cityUuid, cafePointUuid ->
            target.invoke(cityUuid, cafePointUuid)
        }.invoke(scope)
    }
}
