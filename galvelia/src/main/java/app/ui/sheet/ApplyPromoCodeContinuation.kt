/*
 * Extension on PromoCodeComponent that sends the entered code through cartStore.refreshCart and
 * writes loading, success or error into its state.
 */
package app.ui.sheet

import network.ApiException
import kotlinx.coroutines.flow.update

// Sends the entered promo code and reflects the outcome in the state.
suspend fun PromoCodeComponent.applyPromoCode() {
    state.update { it.copy(isLoading = true) }
    val code = stateFlow.value.promoCodeValue
    val result = cartStore.refreshCart(code)
    
    if (result.isSuccess) {
        state.update { it.copy(isLoading = false) }
        onSuccess()
    }
    
    // ApiException errors are also passed to errorHandler, and their text prefers the server's
    // responseError message over the exception message; other errors use their own message.
    result.onFailure { error ->
        if (error is ApiException) {
            errorHandler.showError(error.message)
        }
        val errorMessage = if (error is ApiException) {
            error.responseError?.message ?: error.message
        } else {
            error.message
        }
        state.update { 
            it.copy(
                isLoading = false, 
                isError = true, 
                textError = errorMessage
            ) 
        }
    }
}
