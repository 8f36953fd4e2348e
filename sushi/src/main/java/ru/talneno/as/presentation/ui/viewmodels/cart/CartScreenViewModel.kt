/*
 * Keeps the cart screen's state and turns UI events into the bottom-panel data, the shared order
 * data and one-off screen effects. The UI sends CartScreenEvent values to obtainEvent, which
 * updates fields such as the cart totals, the last prepared order and the step flags. It then
 * pushes an UpdateBottomPanel action, an OrderUpdated shared action or an effect. Each server
 * operation follows the same order: set the loading state, disable the button and refresh the
 * panel. It then launches a coroutine in viewModelScope, stores the response and re-enables the
 * button on success, and sends failures to handlePrepareError or defaultHandleException. The
 * internal members are there so the helper classes built with this instance can read and change
 * the same state.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import android.location.Location
import android.util.Log
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject
import ru.talneno.`as`.data.entities.local.CartEntity
import ru.talneno.`as`.data.entities.local.CartInfo
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.data.exceptions.RequestFieldsErrorException
import ru.talneno.`as`.domain.data.params.cart.GetAnalogByProductIdParams
import ru.talneno.`as`.domain.data.params.cart.OrderPrepareParams
import ru.talneno.`as`.domain.data.params.cart.SendDeliveryParams
import ru.talneno.`as`.domain.usecases.orders.CreateOrderUseCase
import ru.talneno.`as`.domain.usecases.orders.GetAnalogByProductIdUseCase
import ru.talneno.`as`.domain.usecases.orders.OrderPrepareUseCase
import ru.talneno.`as`.domain.usecases.orders.SendDeliveryPrepareUseCase
import ru.talneno.`as`.domain.usecases.profile.GetLocalUserInfoUseCase
import ru.talneno.`as`.presentation.models.cart.RecyclerPromotionModel
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryFormInfo
import ru.talneno.`as`.presentation.models.cart.delivery.StopListInfo
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.SharedBaseViewModel
import ru.talneno.`as`.utils.toPriceText

/**
 * All mutable state lives in plain fields changed from obtainEvent and from coroutines launched in
 * viewModelScope, so every update reaches the UI only through the set* calls that follow it.
 */
@HiltViewModel
class CartScreenViewModel @Inject constructor(
    private val sendDeliveryPrepareUseCase: SendDeliveryPrepareUseCase,
    private val orderPrepareUseCase: OrderPrepareUseCase,
    internal val createOrderUseCase: CreateOrderUseCase,
    private val getAnalogByProductIdUseCase: GetAnalogByProductIdUseCase,
    private val getLocalUserInfoUseCase: GetLocalUserInfoUseCase,
) : SharedBaseViewModel() {

    /**
     * Holds the ruleId of the checked promotion from the latest PromotionsChanged event and is
     * sent with SendPromotionPrepare; it is null when no promotion qualifies.
     */
    private var selectedPromotionId: String? = null
    private var cart: List<RecyclerProduct> = listOf()

    /**
     * These entities form the cart sent in SendDeliveryParams, so a delivery prepare uses whatever
     * the last SetActualCart supplied.
     */
    private var cartItems: List<CartEntity> = listOf()
    /**
     * Used as the price source only while orderData is null.
     */
    private var cartInfo: CartInfo? = null

    private var bottomPanelVisible: Boolean = true
    /**
     * Set to false as each request starts and back to true after a success; SetEnableButton can
     * also set it directly.
     */
    internal var buttonIsEnable: Boolean = true
    /**
     * Holds the first trimmed "orderProducts" error from the last failed prepare and is reset to
     * "" after every successful prepare.
     */
    internal var stopListErrorMessage = ""
    /**
     * Ids of products the server reported in a prepare error; when a response came with them, they
     * are used to look up analogs on the delivery or confirm step.
     */
    internal var productIdsNeededToUpdate: List<Long>? = null
    /**
     * The two step flags are read only by handlePrepareError, to choose between moving on, loading
     * analogs or staying put.
     */
    private var isDeliveryStep = false
    private var isConfirmStep = false

    /**
     * The latest prepare response, which takes precedence over cartInfo when the price is
     * computed.
     */
    internal var orderData: PrepareResponse? = null

    /**
     * The last location from LocationChanged; the event may carry null, which overwrites a known
     * location.
     */
    internal var lastLocation: Location? = null

    init {
        // Runs once per view model instance, so the name dialog can appear only from this first
        // check.
        checkUserName()
    }

    /**
     * Hands the error to the base handleError, whose callback puts whatever value it receives into
     * an ErrorState.
     */
    internal fun defaultHandleException(e: Throwable) {
        handleError(e) {
            setViewState(BaseState.ErrorState(it))
        }
    }

    private fun checkUserName() {
        viewModelScope.launch {
            // Failures are swallowed so a user with no local data gets no dialog, while each
            // emission with a blank first name, empty or whitespace, opens the fill-name dialog.
            getLocalUserInfoUseCase.execute(null)
                .catch {
                    //no local data
                }
                .collect {
                    if (it.firstName.isBlank())
                        setViewEffect(CartScreenEffect.OpenFillNameDialog)
                }
        }
    }

    /**
     * Sends the current visibility, formatted price and button flag together, so it must be called
     * after any of them changes.
     */
    internal fun updateBottomPanelData() {
        setViewAction(
            CartScreenAction.UpdateBottomPanel(
                bottomPanelVisible,
                getOrderPrice().toPriceText(),
                buttonIsEnable
            )
        )
    }

    internal fun getOrderPrice(): Double {
        // For example, with orderData null and cartInfo.totalCost = 1200.0 the result is 1200.0;
        // with both null it is 0.0.
        return orderData?.order?.totalCost ?: cartInfo?.totalCost ?: 0.0
    }

    internal fun updateSharedData() {
        // Broadcasts the price together with the prepared order, which may be null after
        // ClearOrderData.
        setViewSharedAction(
            CartScreenSharedAction.OrderUpdated(
                orderPrice = getOrderPrice(),
                prepareData = orderData
            )
        )
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is CartScreenEvent.SetEnableButton -> {
                buttonIsEnable = viewEvent.isEnabled
                updateBottomPanelData()
            }
            is CartScreenEvent.SetVisibleBottomPanel -> {
                bottomPanelVisible = viewEvent.isVisible
                updateBottomPanelData()
            }
            is CartScreenEvent.SetActualCart -> {
                // Replaces the whole cart snapshot, and both the panel and the shared data are
                // refreshed because the price may fall back to the new cartInfo.
                cart = viewEvent.cart
                cartItems = viewEvent.cartItems
                cartInfo = viewEvent.cartInfo
                updateBottomPanelData()
                updateSharedData()
            }
            is CartScreenEvent.UpdateOrderData -> {
                orderData = viewEvent.orderData
                updateBottomPanelData()
                // Passing sharedData = false refreshes only this screen's panel without
                // broadcasting OrderUpdated.
                if (viewEvent.sharedData) updateSharedData()
            }
            is CartScreenEvent.SendDeliveryPrepare -> {
                sendDeliveryPrepare(viewEvent.formInfo)
            }
            is CartScreenEvent.PromotionsChanged -> saveSelectedPromotion(viewEvent.promotions)
            is CartScreenEvent.UpdateEquipmentsOrderData -> changeEquipmentsOrderData(viewEvent.orderData)
            is CartScreenEvent.SendConfirmationPrepare -> {
                // The event's order is preferred over the stored one; if both are null the event
                // does nothing.
                val confirmOrderData = viewEvent.orderData ?: this.orderData
                confirmOrderData?.let { orderData ->
                    prepareAndCreateOrder(orderData)
                }
            }
            // Without a stored order there is nothing to re-prepare, so the event is ignored.
            CartScreenEvent.SendPromotionPrepare -> orderData?.let { orderData ->
                prepareOrder(orderData, selectedPromotionId)
            }
            CartScreenEvent.ContinueClicked -> setViewEffect(CartScreenEffect.ButtonContinueClicked)
            CartScreenEvent.DisableClicked -> setViewEffect(CartScreenEffect.ButtonDisableClicked)
            CartScreenEvent.SetConfirmState -> {
                isConfirmStep = true
                setViewAction(CartScreenAction.SetConfirmState(true))
                // Only entering the confirm step refreshes the panel; leaving it just sends the
                // flag.
                updateBottomPanelData()
            }
            CartScreenEvent.SetNonConfirmState -> {
                isConfirmStep = false
                setViewAction(CartScreenAction.SetConfirmState(false))
            }
            CartScreenEvent.SetDeliveryState -> isDeliveryStep = true
            CartScreenEvent.SetNonDeliveryState -> isDeliveryStep = false
            CartScreenEvent.ClearOrderData -> {
                // After clearing, getOrderPrice falls back to cartInfo, so the panel and shared
                // price both change.
                orderData = null
                updateBottomPanelData()
                updateSharedData()
            }
            is CartScreenEvent.LocationChanged -> {
                lastLocation = viewEvent.location
                Log.i("CartScreenViewModel", "Location changed = ${lastLocation?.latitude?.toString()} ${lastLocation?.accuracy?.toString()}")
            }
            else -> {}
        }
    }

    /**
     * Sends the delivery form with the current cart items, and on success stores the prepared
     * order, clears stop-list data and moves to the next screen.
     */
    private fun sendDeliveryPrepare(formInfo: DeliveryFormInfo) {
        setViewState(BaseState.LoadingState)
        buttonIsEnable = false
        updateBottomPanelData()
        viewModelScope.launch {
            sendDeliveryPrepareUseCase.execute(
                SendDeliveryParams(
                    formInfo = formInfo,
                    cart = cartItems
                )
            ).catch {
                handlePrepareError(it)
            }.collect {
                orderData = it
                productIdsNeededToUpdate = null
                stopListErrorMessage = ""
                setViewEffect(CartScreenEffect.ToNextScreen)
                buttonIsEnable = true
                updateBottomPanelData()
                updateSharedData()
            }
        }
    }

    // The promotion with id -15 is never stored as the selected one
    private fun saveSelectedPromotion(promotions: List<RecyclerPromotionModel>) {
        // For example, with [checked item of id -15, checked item of id 7 whose ruleId is "r7"]
        // the result is "r7"; with nothing checked it is null.
        selectedPromotionId = promotions.firstOrNull { it.isChecked && it.id != -15L }?.ruleId
    }

    /**
     * Re-prepares the given order with the chosen promotion id; a null id is passed on as it is.
     */
    private fun prepareOrder(orderData: PrepareResponse, promotionId: String?) {
        setViewState(BaseState.LoadingState)
        buttonIsEnable = false
        updateBottomPanelData()
        viewModelScope.launch {
            orderPrepareUseCase.execute(
                OrderPrepareParams(
                    orderData = orderData,
                    selectedPromotionId = promotionId
                )
            ).catch {
                handlePrepareError(it)
            }.collect {
                // The qualified this is needed because the orderData parameter shadows the field.
                this@CartScreenViewModel.orderData = it
                productIdsNeededToUpdate = null
                stopListErrorMessage = ""
                // The promotion step moves on to the confirmation, as PrepareOrderCollector does.
                setViewEffect(CartScreenEffect.ToNextScreen)
                buttonIsEnable = true
                updateBottomPanelData()
                updateSharedData()
                // The default state is set last, after the effects and panel updates have been
                // sent.
                setViewState(BaseState.DefaultState)
            }
        }
    }

    /**
     * Only RequestFieldsErrorException gets special handling; any other error goes to the default
     * error state.
     */
    internal fun handlePrepareError(e: Throwable) {
        if (e is RequestFieldsErrorException) {
            // Off the delivery step the loading state is cleared at once; on the delivery step it
            // is left for the branches below.
            if (!isDeliveryStep) setViewState(BaseState.DefaultState)
            if (e.productIds.isNotEmpty()) {
                if (e.prepareResponse != null) {
                    productIdsNeededToUpdate = e.productIds
                    orderData = e.prepareResponse
                    // This checks for more than one error key. For example, errors
                    // {"orderProducts": [" Roll ended "], "address": ["Bad house"]} give
                    // stopListErrorMessage "Roll ended" and a dialog showing "Bad house". Only the
                    // first non-"orderProducts" key's messages are joined, with blank lines
                    // between them.
                    if (e.errors.size > 1) {
                        stopListErrorMessage =
                            e.errors["orderProducts"]?.firstOrNull()?.trim() ?: ""
                        val errorMessage =
                            e.errors.filter { it.key != "orderProducts" }.values.toList()
                                .firstOrNull()
                                ?.joinToString("\n\n")
                                ?.trim() ?: ""
                        setViewEffect(CartScreenEffect.ShowDialogMessage(errorMessage))
                        setViewState(BaseState.DefaultState)
                        buttonIsEnable = true
                        updateBottomPanelData()
                        updateSharedData()
                    } else {
                        stopListErrorMessage =
                            e.errors["orderProducts"]?.firstOrNull()?.trim() ?: ""
                        // With only a stop-list error, the cart step still moves to the next
                        // screen, while the delivery or confirm step loads analogs for the listed
                        // products.
                        if (!isConfirmStep && !isDeliveryStep) {
                            setViewEffect(CartScreenEffect.ToNextScreen)
                        } else {
                            productIdsNeededToUpdate?.let { productsIds ->
                                getAnalogiesForId(productsIds, stopListErrorMessage)
                            }
                        }
                        buttonIsEnable = true
                        updateBottomPanelData()
                        updateSharedData()
                    }
                } else {
                    productIdsNeededToUpdate = null
                    stopListErrorMessage = ""
                }

            } else {
                // With no products named, the first message of each key is joined. For example,
                // {"phone": ["a", "b"], "name": ["c"]} gives "a\n\nc", and the default error path
                // is used only when no message exists.
                productIdsNeededToUpdate = null
                stopListErrorMessage = ""
                orderData = e.prepareResponse
                val errorMessage =
                    e.errors.values.map { it.firstOrNull() }.mapNotNull { it }
                        .joinToString("\n\n")
                if (errorMessage.isNotEmpty()) {
                    setViewEffect(CartScreenEffect.ShowDialogMessage(errorMessage))
                } else {
                    defaultHandleException(e)
                }
            }

        } else {
            defaultHandleException(e)
        }
    }

    /**
     * Null prepare results are dropped before the transform, and transformLatest cancels a running
     * transform when a newer result arrives; errors from either stage reach the catch handler.
     */
    private fun prepareAndCreateOrder(orderData: PrepareResponse) {
        setViewState(BaseState.LoadingState)
        buttonIsEnable = false
        updateBottomPanelData()
        viewModelScope.launch {
            orderPrepareUseCase.execute(
                OrderPrepareParams(
                    orderData = orderData
                )
            ).filterNotNull().transformLatest {
                // Creates the order with the device coordinates; the collector opens the order or
                // its online payment.
                PrepareAndCreateOrderFlatMapTransform(this@CartScreenViewModel)(this, it)
            }.catch { e ->
                PrepareAndCreateOrderErrorHandler(this@CartScreenViewModel)(this, e)
            }.collect(PrepareAndCreateOrderCollector(this@CartScreenViewModel))
        }
    }

    /**
     * The analog lookup uses the point of the stored order and the given product ids; each result
     * is handed to a new GetAnalogiesCollector after the loading state ends.
     */
    private fun getAnalogiesForId(productIds: List<Long>, stopListErrorMessage: String?) {
        setViewState(BaseState.LoadingState)
        buttonIsEnable = false
        updateBottomPanelData()
        viewModelScope.launch {
            getAnalogByProductIdUseCase.execute(
                GetAnalogByProductIdParams(
                    pointId = orderData?.order?.pointId ?: "",
                    productIds = productIds
                )
            ).catch {
                // On failure the base handler gets a callback that only restores the default
                // state.
                handleError(it) {
                    setViewState(BaseState.DefaultState)
                }
            }.collect {
                setViewState(BaseState.DefaultState)
                GetAnalogiesCollector(this@CartScreenViewModel).emit(it)
            }
        }
    }

    /**
     * Re-prepares an order changed by equipment selection. Unlike the other prepares, failures
     * skip handlePrepareError: stop-list data is cleared and the default error handling runs.
     */
    private fun changeEquipmentsOrderData(orderData: PrepareResponse) {
        setViewState(BaseState.LoadingState)
        buttonIsEnable = false
        updateBottomPanelData()
        viewModelScope.launch {
            orderPrepareUseCase.execute(
                OrderPrepareParams(
                    orderData = orderData
                )
            ).catch {
                productIdsNeededToUpdate = null
                stopListErrorMessage = ""
                defaultHandleException(it)
            }.collect {
                this@CartScreenViewModel.orderData = it
                productIdsNeededToUpdate = null
                stopListErrorMessage = ""
                buttonIsEnable = true
                updateBottomPanelData()
                updateSharedData()
                setViewState(BaseState.DefaultState)
            }
        }
    }

    /**
     * Events not of this type reach the else branch in obtainEvent and are ignored.
     */
    sealed class CartScreenEvent : Event {
        class SetEnableButton(val isEnabled: Boolean) : CartScreenEvent()
        class SetVisibleBottomPanel(val isVisible: Boolean) : CartScreenEvent()
        class SetActualCart(
            val cart: List<RecyclerProduct>,
            val cartItems: List<CartEntity>,
            val cartInfo: CartInfo?
        ) : CartScreenEvent()

        class SendDeliveryPrepare(
            val formInfo: DeliveryFormInfo
        ) : CartScreenEvent()

        /**
         * A null orderData means the stored order is confirmed instead.
         */
        class SendConfirmationPrepare(
            val orderData: PrepareResponse? = null
        ) : CartScreenEvent()

        class LocationChanged(val location: Location?) : CartScreenEvent()

        /**
         * sharedData defaults to true, so an OrderUpdated shared action is sent unless the caller
         * opts out.
         */
        class UpdateOrderData(
            val orderData: PrepareResponse,
            val sharedData: Boolean = true
        ) : CartScreenEvent()

        class UpdateEquipmentsOrderData(
            val orderData: PrepareResponse
        ) : CartScreenEvent()

        class PromotionsChanged(val promotions: List<RecyclerPromotionModel>) : CartScreenEvent()

        object SetDeliveryState : CartScreenEvent()
        object SetNonDeliveryState : CartScreenEvent()
        object SendPromotionPrepare : CartScreenEvent()
        object ContinueClicked : CartScreenEvent()
        object DisableClicked : CartScreenEvent()
        object SetConfirmState : CartScreenEvent()
        object SetNonConfirmState : CartScreenEvent()
        object ClearOrderData : CartScreenEvent()
    }

    sealed class CartScreenSharedAction : SharedAction {
        /**
         * Carries the same price the bottom panel shows, unformatted, along with the prepared
         * order.
         */
        class OrderUpdated(
            val orderPrice: Double,
            val prepareData: PrepareResponse?,
        ) : CartScreenSharedAction()
    }

    sealed class CartScreenAction : Action {
        /**
         * orderPriceToOutput is the price already formatted by toPriceText.
         */
        class UpdateBottomPanel(
            val bottomPanelVisible: Boolean,
            val orderPriceToOutput: String,
            val buttonIsEnable: Boolean
        ) : CartScreenAction()

        class SetConfirmState(
            val isConfirmStep: Boolean
        ) : CartScreenAction()
    }

    /**
     * One-off events for navigation and dialogs, kept apart from the state and actions that
     * describe what is shown.
     */
    sealed class CartScreenEffect : Effect {
        class ToOrderDetail(val orderId: String) : CartScreenEffect()
        class ToOnlinePayment(val orderId: String, val paymentUrl: String) : CartScreenEffect()
        class ShowAnalogies(val info: StopListInfo) : CartScreenEffect()
        class ShowDialogMessage(val message: String) : CartScreenEffect()
        object ReturnToStart : CartScreenEffect()
        object ToNextScreen : CartScreenEffect()
        object OpenFillNameDialog : CartScreenEffect()
        object NavigateUp : CartScreenEffect()
        object ButtonContinueClicked : CartScreenEffect()
        object ButtonDisableClicked : CartScreenEffect()
    }
}
