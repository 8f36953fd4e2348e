/*
 * Drives the cart screen: on creation it subscribes to the cart flow and republishes each emitted
 * list as a CartUpdated action, sending an empty list if the flow fails. Screen events arrive
 * through obtainEvent. Quantity changes and removals both wait out a 200 ms per-product debounce
 * before the update use case runs, while replacements start at once.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.main

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.talneno.`as`.domain.data.models.cart.CartItemModel
import ru.talneno.`as`.domain.data.params.cart.ReplaceCartItemParams
import ru.talneno.`as`.domain.data.params.cart.UpdateProductOnCartParams
import ru.talneno.`as`.domain.usecases.cart.GetCartUseCase
import ru.talneno.`as`.domain.usecases.cart.ReplaceProductInCartUseCase
import ru.talneno.`as`.domain.usecases.cart.UpdateProductOnCartUseCase
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class CartMainViewModel @Inject constructor(
    private val getCartUseCase: GetCartUseCase,
    private val replaceProductInCartUseCase: ReplaceProductInCartUseCase,
    private val updateProductOnCartUseCase: UpdateProductOnCartUseCase
) : BaseViewModel() {

    /**
     * Holds the latest list emitted by the cart flow; only the collector in observeCart writes it.
     */
    private var cart = listOf<CartItemModel>()
    /**
     * Maps each product to its pending update job, which the next change for the same product
     * cancels.
     */
    private var changeQuantityJobs = mutableMapOf<RecyclerProduct, Job>()

    init {
        observeCart()
    }

    private fun observeCart() {
        viewModelScope.launch {
            getCartUseCase.execute(null)
                .catch {
                    // On an upstream error the screen gets an empty cart, and collection stops
                    // because catch completes the flow.
                    setViewAction(MainCartActions.CartUpdated(listOf()))
                }
                .collect { newCart ->
                    cart = newCart
                    setViewAction(MainCartActions.CartUpdated(cart))
                }
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is MainCartEvents.ChangeQuantityOnCArt -> {
                changeItemQuantity(viewEvent.product, viewEvent.newQuantity)
            }
            is MainCartEvents.RemoveProductFromCart -> {
                // Removal is sent as quantity 0, so it shares the debounce slot with quantity
                // changes for that product.
                changeItemQuantity(viewEvent.product, 0)
            }
            is MainCartEvents.ReplaceProductFromOrder -> {
                replaceItem(viewEvent.oldProduct, viewEvent.newProduct)
            }
        }
    }

    private fun replaceItem(oldProduct: RecyclerProduct, newProduct: RecyclerProduct) {
        viewModelScope.launch {
            replaceProductInCartUseCase.execute(ReplaceCartItemParams(oldProduct, newProduct))
                    .collect()
        }
    }

    private fun changeItemQuantity(product: RecyclerProduct, newQuantity: Int) {
        // Debounce: a newer change for the same product cancels the pending one
        changeQuantityJobs[product]?.cancel()
        changeQuantityJobs[product] = viewModelScope.launch {
            // Example: changes at 0 ms and 150 ms for one product cancel the first job during its
            // delay, so only the second value is sent, at about 350 ms.
            delay(200)
            // Errors from the update flow are printed, not rethrown, so the launched job does not
            // fail.
            updateProductOnCartUseCase.execute(UpdateProductOnCartParams(product, newQuantity))
                .catch { it.printStackTrace() }
                .collect()
        }
    }

    sealed class MainCartEvents : Event {
        class RemoveProductFromCart(val product: RecyclerProduct) : MainCartEvents()
        class ChangeQuantityOnCArt(
            val product: RecyclerProduct,
            val newQuantity: Int
        ) : MainCartEvents()
        class ReplaceProductFromOrder(
            val oldProduct: RecyclerProduct,
            val newProduct: RecyclerProduct
        ) : MainCartEvents()
    }

    sealed class MainCartActions : Action {
        class CartUpdated(val cart: List<CartItemModel>) : MainCartActions()
    }


}
