/*
 * Collects the clock's updates for as long as this coroutine runs, handing each value to O_2
 * wrapping a kind-0 HomeUpdateEmitter bound to the view model.
 */
package app.home

import D8.O_2

internal class RefreshStateCoroutine(private val viewModel: SessionViewModel, private val completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
    
    suspend fun invokeSuspend() {
        viewModel.clock.updates.collect(O_2(HomeUpdateEmitter(viewModel, 0), 0))
    }
}
