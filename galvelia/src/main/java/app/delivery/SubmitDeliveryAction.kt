/*
 * Sends delivery params to the cart store at once. onDone runs only if the send succeeds. A
 * failure shows its message only when it is an ApiException; other failures show nothing.
 */
package app.delivery

import kotlinx.coroutines.CoroutineScope
import app.model.SetDataParams
import network.ApiException

internal class SubmitDeliveryAction(
    private val store: DeliveryStore,
    private val input: SetDataParams,
    private val onDone: (() -> Unit)?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Failures come back inside the Result, so one call covers both the success and the error
        // path.
        val result: Result<Unit> = store.cartStore.sendSetData(input)
        if (result.isSuccess) {
            onDone?.invoke()
        }
        result.exceptionOrNull()?.let { throwable ->
            (throwable as? ApiException)?.let { api ->
                api.userMessage.let { msg -> store.dispatcherProvider.showError(msg) }
            }
        }
    }
}
