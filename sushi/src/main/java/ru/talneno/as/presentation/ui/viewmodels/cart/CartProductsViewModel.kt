/*
 * Turns cart screen events into cart updates. InitCart subscribes to the cart products flow,
 * caches the latest products and cart info, and pushes them to the view as an UpdateCart action
 * plus an empty or default state. ChangeQuantity sends the new quantity through the update use
 * case. ReplaceClick emits a dialog effect with the product's analogs. The cached items and
 * cartInfo are shared by the subscription and by quantity changes, so a removal can be shown
 * before the flow emits again.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.data.entities.local.CartEntity
import ru.talneno.`as`.data.entities.local.CartInfo
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.data.repository.AnalogiesRepository
import ru.talneno.`as`.domain.data.params.cart.UpdateProductOnCartParams
import ru.talneno.`as`.domain.usecases.cart.GetCartProductsUseCase
import ru.talneno.`as`.domain.usecases.cart.UpdateProductOnCartUseCase
import ru.talneno.`as`.presentation.models.cart.delivery.StopListInfo
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.ui.viewmodels.cities.CitiesViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class CartProductsViewModel @Inject constructor(
    private val getCartProductsUseCase: GetCartProductsUseCase,
    private val updateProductOnCartUseCase: UpdateProductOnCartUseCase,
    private val analogiesRepository: AnalogiesRepository
) : BaseViewModel() {

    /**
     * Holds the cart subscription; each InitCart cancels the previous one so only the latest
     * collector keeps writing items and cartInfo.
     */
    private var cartJob: Job? = null
    /**
     * One pending update per product: a new change for the same product cancels the earlier job,
     * so rapid taps send only the last quantity.
     */
    private var changeQuantityJobs = mutableMapOf<RecyclerProduct?, Job?>()

    /**
     * Last products from the cart flow, also edited locally when a product is removed;
     * updateContent reads it for the button flag.
     */
    private var items: List<RecyclerProduct>? = null
    private var cartInfo: CartInfo? = null

    sealed class CartProductsEvent : Event {
        object InitCart : CartProductsEvent()
        class ChangeQuantity(val product: RecyclerProduct, val newQuantity: Int) :
            CartProductsEvent()

        class SharedDataUpdated(val orderPrice: Double, val prepareData: PrepareResponse?) :
            CartProductsEvent()

        class ReplaceClick(val product: RecyclerProduct) : CartProductsEvent()
    }


    sealed class CartProductsEffect : Effect {
        class OpenAnalogsDialog(val info: StopListInfo) : CartProductsEffect()
    }

    sealed class CartProductsAction : Action {
        class UpdateCart(
            val cart: List<RecyclerProduct>,
            val cartItems: List<CartEntity>,
            val cartInfo: CartInfo?,
            val buttonIsEnabled: Boolean
        ) : CartProductsAction()
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            CartProductsEvent.InitCart -> updateCartInfo()
            is CartProductsEvent.ReplaceClick -> openAnalogs(viewEvent.product)
            is CartProductsEvent.ChangeQuantity -> changeQuantity(
                viewEvent.product,
                viewEvent.newQuantity
            )
        }
    }

    private fun openAnalogs(product: RecyclerProduct) {
        // A product with no entry in the analogies map still opens the dialog, with an empty list.
        val analogs = analogiesRepository.getAnalogiesMap()[product.id] ?: emptyList()
        setViewEffect(
            CartProductsEffect.OpenAnalogsDialog(
                StopListInfo(
                    product,
                    analogs
                )
            )
        )
    }

    private fun changeQuantity(product: RecyclerProduct, newQuantity: Int) {
        changeQuantityJobs[product]?.cancel()
        changeQuantityJobs[product] = viewModelScope.launch {
           // Positive quantities wait 200 ms, so a newer change to the same product can cancel
           // this job before the use case runs; a quantity of 0 or less skips the wait.
           if (newQuantity > 0) {
                delay(200)
            } else {
                //Временно руками удаляем из списка
                items = items.orEmpty().minus(product)
                // Shows the removal at once, before the use case and the cart flow confirm it.
                updateContent(items.orEmpty(), cartInfo)
            }

            UpdateProductOnCartParams(product, newQuantity).let {
                updateProductOnCartUseCase.execute(it)
                    .catch { error ->
                        handleError(error) {
                            setViewState(BaseState.ErrorState(it))
                        }
                    }
                    .collect { }
            }
        }

    }

    private fun updateCartInfo() {
        cartJob?.cancel()
        cartJob = viewModelScope.launch {
            setViewState(CitiesViewModel.CitiesState.PreLoadState())

            getCartProductsUseCase.execute(null)
                .catch { thr ->
                    handleError(thr) {
                        setViewState(BaseState.ErrorState(it))
                    }
                }
                .collect { model ->
                    items = model.products
                    cartInfo = model.cartInfo
                    updateContent(model.products, model.cartInfo)
                    // Emptiness is judged on the products just stored, so an empty emission still
                    // sends an empty UpdateCart before EmptyState.
                    val state = when (items.isNullOrEmpty()) {
                        true -> BaseState.EmptyState
                        false -> BaseState.DefaultState
                    }
                    setViewState(state)

                }
        }
    }

    private fun updateContent(list: List<RecyclerProduct>, cartInfo: CartInfo?) {

        // Checked on the cached items rather than on list, which both callers set to the same
        // products. Example: three products with one blocked gives false, and an empty cart gives
        // false.
        val buttonIsEnabled = when (items.isNullOrEmpty()) {
            true -> false
            else -> items.orEmpty().none{ it.isBlocked }
        }

        // Products whose cartItem is null are left out here but stay in the displayed list.
        val cartItems = list.map { it.cartItem }.filterNotNull()

        setViewAction(
            CartProductsAction.UpdateCart(
                list,
                cartItems,
                cartInfo,
                buttonIsEnabled
            )
        )
    }

}
