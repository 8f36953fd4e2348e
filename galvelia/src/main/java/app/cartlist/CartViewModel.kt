package app.cartlist

import app.cart.CartStore
import app.cart.SetData
import app.model.SetDataParams
import app.checkout2.CartItemRemoveEvent
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler
import app.model.DeliveryType
import app.model.menu.CartItem
import app.scope.LifecycleComponent
import app.root.factory.UpdateDispatcher
import kotlinx.coroutines.Job
import network.ApiException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class CartViewModel(
    val repository: CartStore,
    val errorReporter: ErrorHandler,
    val eventChannel: CoreServiceConfig
) : LifecycleComponent() {
    /**
     * This is a placeholder state with `isLoaded` false, used until the repository emits.
     */
    val stateFlow = MutableStateFlow(
        CartListState(
            emptyList(),
            emptyList(),
            0.0f,
            0,
            emptyMap(),
            false,
            null,
            DeliveryStatus(false, "", 0.0f, "", 0.0f),
            DeliveryType.DELIVERY,
            0.0f,
            0.0f,
            null,
            0.0f,
            false,
            0.0f,
            0.0f,
            0,
            false,
            null,
            null,
            false,
            null,
            false,
            false,
            null,
            null,
            "",
            false
        )
    )
    val state: StateFlow<CartListState> = stateFlow.asStateFlow()
    /**
     * Timers are keyed by product uuid. `cancelRemovalTimer` drops the entry.
     */
    val removalTimers = LinkedHashMap<String, Job>()

    init {
        scope.launch {
            // Each emission replaces only `products`. Every other field keeps its current value.
            repository.observeState().collect { products ->
                stateFlow.update { it.copy(products = products) }
            }
        }
        // The rest of the list's state (counts, totals, promo, delivery, bonuses) follows the cart.
        scope.launch { repository.observeCart().collect(UpdateDispatcher(4, this@CartViewModel)) }
    }

    fun updateProduct(productId: String, update: Function1<CartItem, CartItem>) {
        // `update` may run the lambda again if the state changed concurrently, so `update` must
        // have no side effects.
        stateFlow.update { current ->
            current.copy(
                products = current.products.map { item ->
                    if (item.uuid == productId) update(item) else item
                }
            )
        }
    }

    /**
     * The timer coroutine calls this on completion. `cancel` does not stop this call, so the
     * quantity is set to 0 and the remove event is still sent.
     */
    fun cancelRemovalTimer(productId: String) {
        removalTimers[productId]?.cancel(null)
        removalTimers.remove(productId)
        repository.updateQuantity(0, productId)
        eventChannel.sendEvent(CartItemRemoveEvent(productId))
    }

    /** The screen came to the front: the cart is loaded again. */
    fun onResume() {
        scope.launch { CartFetchCoroutine(this@CartViewModel).run(this) }
    }

    /**
     * Marks the line as being removed and starts its removal timer; a line that already has one is
     * left alone, so repeated calls do not restart it.
     */
    fun onItemRemove(productId: String) {
        if (!removalTimers.containsKey(productId)) {
            updateProduct(productId) { it.copy(isRemoving = true) }
            removalTimers[productId] = scope.launch { RemovalTimerCoroutine(this@CartViewModel, productId).run(this) }
        }
    }

    /** Stops the line's removal timer; the line stays in the cart. */
    fun onItemCancelRemove(productId: String) {
        removalTimers.remove(productId)?.cancel(null)
        updateProduct(productId) { it.copy(isRemoving = false) }
    }

    fun onChangeQuantityProduct(productId: String, quantity: Int) {
        repository.updateQuantity(quantity, productId)
    }

    /** Setting quantity 0 is how the equipment is removed from the cart. */
    fun onDeleteEquipment(productId: String) {
        repository.updateQuantity(0, productId)
    }

    fun onChangeQuantityEquipment(productId: String, quantity: Int) {
        repository.updateQuantity(quantity, productId)
    }

    /** Takes the promo code off the cart; a refusal is shown like the cart's other errors. */
    fun onCancelPromoValue() {
        scope.launch {
            (repository.cancelPromoCode().exceptionOrNull() as? ApiException)?.let { errorReporter.report(it.userMessage) }
        }
    }

    /** Switches paying with bonuses: the cart's checkout data is sent again with the new flag. */
    fun onToggleBonuses(enabled: Boolean) {
        stateFlow.update { it.copy(enableBonuses = enabled) }
        val cart = repository.state.value
        repository.applyEvent(
            repository.state,
            SetData(
                SetDataParams(
                    cart?.enableContactPerson ?: false,
                    cart?.contactPersonName,
                    cart?.contactPersonPhone,
                    cart?.enableDeliveryDatetime,
                    cart?.deliveryDatetime,
                    cart?.needCourierCall ?: false,
                    cart?.leaveAtDoor ?: false,
                    enabled,
                    cart?.comment.orEmpty(),
                    cart?.changeFrom,
                    cart?.paymentTypeUuid.orEmpty(),
                    cart?.needHelp ?: false,
                )
            ),
        )
    }
}
