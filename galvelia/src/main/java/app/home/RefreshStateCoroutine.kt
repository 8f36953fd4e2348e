package app.home

import D8.O_2

internal class RefreshStateCoroutine(private val viewModel: SessionViewModel) {
    
    /**
     * Suspends until the clock's update flow completes, forwarding each update onward.
     */
    suspend fun invokeSuspend() {
        viewModel.clock.updates.collect(O_2(HomeUpdateEmitter(viewModel, 0), 0))
    }
}
