package app.model.promo

import app.root.factory.UpdateDispatcher
import kotlinx.coroutines.CoroutineScope

/** Collects the cart for as long as the promo list lives: its active promo (UpdateDispatcher kind 11). */
internal class StateObserver(
    private val viewModel: PromoViewModel,
    private val completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.service.observeCart().collect(UpdateDispatcher(11, viewModel))
    }
}
