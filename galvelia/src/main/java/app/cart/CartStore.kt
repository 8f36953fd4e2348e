package app.cart

import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler as DispatcherProvider
import app.model.SetDataParams
import app.model.menu.CartItem
import app.model.menu.Product
import app.nutrition.ModifierRequestResponse
import app.model.serializers.ErrorResponse
import cart.models.CartResponse
import cart.models.PromotionResponse
import cart.models.SetAddressRequestBody
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.isSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import network.ApiException

/**
 * The cart, one for the app: keeps the cart as the server last returned it and sends every change
 * (quantity, promo code, checkout data) through the cart requests, publishing the answer.
 */
class CartStore(
    val scope: CoroutineScope,
    val api: ServiceHolder,
    private val dispatcherProvider: DispatcherProvider,
    private val config: CoreServiceConfig,
) {
    /** The cart as last returned by the server; null until it is first loaded. */
    val state = MutableStateFlow<CartResponse?>(null)

    /** The same state, under the name the checkout reads. */
    val cartState: MutableStateFlow<CartResponse?> get() = state

    /** One debounced sender per request key ("Set-Data"). */
    val debouncers: MutableMap<String, Any> = mutableMapOf()

    /** Serialises the requests, so answers are published in the order the changes were made. */
    private val mutex = Mutex()

    /** The cart's lines as the screens show them, on every change (none until it is loaded). */
    fun observeState(): Flow<List<CartItem>> = state.map { cart -> cart?.items.orEmpty().map { it.toCartItem() } }

    /** The cart once it is loaded, and every later change. */
    fun observeCart(): Flow<CartResponse> = state.filterNotNull()

    /** The current cart, loaded first when it has not been yet. */
    suspend fun runLocked(): CartResponse {
        state.value?.let { return it }
        return send { GetCartTask(api).invokeSuspend() }
    }

    /** Loads the cart from the server. */
    suspend fun syncCart(): Result<CartResponse> = runCatching {
        send { GetCartTask(api).invokeSuspend() }
    }

    /** Applies a promo code to the cart. */
    suspend fun refreshCart(promoCode: String): Result<CartResponse> = runCatching {
        send { ActivatePromoCodeTask(api, promoCode).invokeSuspend() }
    }

    /** Takes the promo code off the cart. */
    suspend fun cancelPromoCode(): Result<CartResponse> = runCatching {
        send { CancelPromoCodeTask(api).invokeSuspend() }
    }

    /** Products that can replace the given one (product/analogs). */
    suspend fun fetchRemoteItems(productUuid: String): Result<List<Product>> = runCatching {
        GetAnalogsTask(api, productUuid).invokeSuspend().map { it.toProduct(0) }
    }

    /** Adds one of the product, with the chosen modifiers, as a new cart line. */
    suspend fun addLocalItem(product: Product, modifiers: List<ModifierRequestResponse>): Result<CartResponse> = runCatching {
        send { AddToCartTask(product.uuid, 1, ArrayList(modifiers.map { it.uuid }), api).invokeSuspend() }
    }

    /** The promotions the promo list shows (promo/actions). */
    suspend fun loadPromotions(): List<PromotionResponse> = PromotionsLoader(api).load()

    /** Sends the checkout data (cart/set-data). */
    suspend fun sendSetData(params: SetDataParams): Result<Unit> = runCatching {
        send { CartDataSetter(api, params).setData() }
        Unit
    }

    /** The cart as loaded, loading it first; a failed load is thrown. */
    suspend fun getCartStateFlowOrFirstError(): CartResponse = runLocked()

    /** Makes the given address the delivery address (address/select) and loads the cart with it. */
    suspend fun replaceAddress(
        addressType: String, fiasId: String, address: String, entrance: String,
        floor: String, apartment: String, comment: String, save: Boolean,
    ): Result<CartResponse> = runCatching {
        send {
            val resp = api.httpClient.post("address/select") {
                setBody(SetAddressRequestBody(addressType, fiasId, address, entrance, floor, apartment, comment, save))
            }
            if (!resp.status.isSuccess()) {
                val error = resp.body<ErrorResponse>()
                throw ApiException(error.statusCode, error.message, null)
            }
            GetCartTask(api).invokeSuspend()
        }
    }

    /** Sets the quantity of a cart line (0 removes it); a failure is reported. */
    fun updateQuantity(quantity: Int, cartItemUuid: String) {
        applyEvent(state, ChangeProductQuantity(cartItemUuid, quantity))
    }

    /**
     * Sends a cart action to the server and publishes the answer in [target]; an ApiException is
     * reported, any other failure leaves the cart as it was.
     */
    fun applyEvent(target: MutableStateFlow<CartResponse?>, event: CartAction) {
        scope.launch {
            try {
                val response = mutex.withLock {
                    when (event) {
                        is ChangeProductQuantity -> CartItemUpdater(api, event.cartItemUuid, event.quantity).update()
                        is SetData -> CartDataSetter(api, event.params).setData()
                        is AddProduct -> AddToCartTask(
                            event.cartItem.productUuid,
                            event.cartItem.quantity,
                            ArrayList(event.cartItem.modifiers.map { it.uuid }),
                            api,
                        ).invokeSuspend()
                    }
                }
                target.value = response
            } catch (e: ApiException) {
                dispatcherProvider.handle(e.message)
            } catch (e: Exception) {
                // The cart stays as it was; the next change or load brings the server's cart.
            }
        }
    }

    /** Forgets the cart (sign-out); the next read loads it again. */
    fun reset() {
        state.value = null
    }

    private suspend fun send(request: suspend () -> CartResponse): CartResponse =
        mutex.withLock { request() }.also { state.value = it }
}
