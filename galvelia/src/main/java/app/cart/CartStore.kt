package app.cart

import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler
import app.model.SetDataParams
import app.model.menu.CartItem
import app.model.menu.MenuSamples
import app.model.menu.ModifierItem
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
import preferences.Preferences

/**
 * The cart, one for the app: keeps the cart as the server last returned it. A line's change (add,
 * quantity, checkout data) goes through the cart's queue (CartController), which sends the changes
 * in order and publishes the answer here; the promo code, the address and a load are sent directly.
 */
class CartStore(
    val scope: CoroutineScope,
    val api: ServiceHolder,
    private val dispatcherProvider: ErrorHandler,
    private val config: CoreServiceConfig,
) {
    /** The cart as last returned by the server; null until it is first loaded. */
    val state = MutableStateFlow<CartResponse?>(null)

    /** The same state, under the name the checkout reads. */
    val cartState: MutableStateFlow<CartResponse?> get() = state

    /** One debounced sender per request key ("Set-Data"). */
    val debouncers: MutableMap<String, Any> = mutableMapOf()

    /** Serialises the direct requests, so their answers are published in the order they were made. */
    private val mutex = Mutex()

    /** The queue the lines' changes go through; a refused one is shown through [dispatcherProvider]. */
    val controller = CartController(scope, lazy { this }, api, object : Preferences {}, dispatcherProvider, config)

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

    /**
     * Adds one of the product, with the chosen modifiers, as a new cart line (a local id until the
     * server's answer names it); a refusal is shown.
     */
    fun addLocalItem(product: Product, modifiers: List<ModifierRequestResponse>) {
        val price = product.price + modifiers.sumOf { it.price }.toFloat()
        val lineModifiers = modifiers.map {
            ModifierItem(it.uuid, product.uuid, it.name, 1, it.price.toFloat(), it.price.toFloat(), it.price.toFloat())
        }
        val item = CartItem(
            MenuSamples.newLocalId(), product.uuid, 1, price, price, product.oldPrice, product, lineModifiers,
            product.isInStopList, 0, false,
        )
        applyEvent(state, AddProduct(item))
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
     * Queues a cart action (CartController): the queue sends it, and publishes the server's cart
     * in [state] once no further action waits; a refusal is shown.
     */
    @Suppress("UNUSED_PARAMETER")
    fun applyEvent(target: MutableStateFlow<CartResponse?>, event: CartAction) {
        controller.handleEvent(event)
    }

    /** Forgets the cart (sign-out); the next read loads it again. */
    fun reset() {
        state.value = null
    }

    private suspend fun send(request: suspend () -> CartResponse): CartResponse =
        mutex.withLock { request() }.also { state.value = it }
}
