/*
 * Syncs the cart through the view model's repository; a failed sync carrying an ApiException has
 * its userMessage reported, and every other outcome is ignored.
 */
package app.cartlist

import network.ApiException
import kotlinx.coroutines.CoroutineScope

class CartFetchCoroutine(private val viewModel: CartViewModel) {
    suspend fun run(scope: CoroutineScope) {
        val syncResult = viewModel.repository.syncCart()
        syncResult.exceptionOrNull()?.let { throwable ->
            if (throwable is ApiException) {
                viewModel.errorReporter.report(throwable.userMessage)
            }
        }
    }
}
