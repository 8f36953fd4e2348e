/*
 * Collects the observed preferences state into a kind-1 HomeUpdateEmitter, suspending while
 * collection lasts.
 */
package app.home

internal class ReloadItemsCoroutine(private val controller: SessionViewModel) {
    
    suspend fun invokeSuspend() {
        controller.preferences.observeState().collect(HomeUpdateEmitter(controller, 1))
    }
}
