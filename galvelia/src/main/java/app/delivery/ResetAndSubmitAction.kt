/*
 * Runs the first load of a new delivery store, with isLoadedInit as the loading flag. After a
 * successful load it starts following the cart on the store's scope. A failed load shows the API's
 * user message, if there is one, and does not start following the cart.
 */
package app.delivery

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.ApiException

internal class ResetAndSubmitAction(
    private val store: DeliveryStore
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // isLoadedInit is cleared before loading and set again only on success, so a failed load
        // leaves it false.
        store.mutableState.update { state ->
            state.copy(isLoadedInit = false)
        }

        // coroutineScope waits for both of DeliveryLoadAction's requests and fails as a whole if
        // either fails. runCatching then turns that failure into the result.
        runCatching {
            coroutineScope {
                DeliveryLoadAction(store).invoke(this)
            }
        }.onSuccess {
            store.mutableState.update { state ->
                state.copy(isLoadedInit = true)
            }
            // Launched separately, so this action returns while the cart collection runs on for
            // the life of the store scope.
            store.scope.launch {
                DispatchToStoreAction(store).invoke(this)
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
            // Errors that are not ApiException show no message.
            val error = e as? ApiException
            error?.let {
                store.dispatcherProvider.showError(it.userMessage)
            }
        }

    }

}
