/*
 * Holds the promo code sheet's state, which starts with an empty code, no error and no loading;
 * applyPromoCode sets it while calling cartStore.refreshCart and invokes onSuccess after success.
 */
package app.ui.sheet

import app.cart.CartStore
import app.errors.ErrorHandler
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PromoCodeComponent(
    val cartStore: CartStore,
    val onSuccess: () -> Unit,
    val errorHandler: ErrorHandler
) : LifecycleComponent() {

    /**
     * Public so the applyPromoCode extension can update it; readers use stateFlow.
     */
    val state = MutableStateFlow(
        PromoCodeState(
            promoCodeValue = "", 
            isError = false, 
            isLoading = false, 
            textError = null
        )
    )
    /**
     * A read-only view over the same flow, so applyPromoCode reads the current promoCodeValue
     * here.
     */
    val stateFlow = state.asStateFlow()
}
