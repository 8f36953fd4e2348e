/*
 * Runs the cart order confirmation screen. It holds the prepared order, turns it into display data
 * and handles view events. obtainEvent routes each event either to a local edit of the held order
 * (quantity, replacing or deleting products) or to a server call through the prepare or
 * resend-code use cases. The state shared by all handlers is currentOrderData, bindData and
 * currenAutoRub. Only bindState, reached through loadData, rebuilds bindData, so local edits send
 * the old bindData together with the changed order. A bonus payment goes from validateAutoRub to
 * either getResendCode or getPrepareResponseData, and a successful prepare rebinds the screen
 * through loadData.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.data.exceptions.RequestFieldsErrorException
import ru.talneno.`as`.domain.converters.getDeliveryTypeTitle
import ru.talneno.`as`.domain.converters.toRecyclerProduct
import ru.talneno.`as`.domain.data.params.cart.OrderPrepareParams
import ru.talneno.`as`.domain.data.params.cart.UpdateProductOnCartParams
import ru.talneno.`as`.domain.usecases.cart.UpdateProductOnCartUseCase
import ru.talneno.`as`.domain.usecases.orders.OrderPrepareUseCase
import ru.talneno.`as`.domain.usecases.orders.ResendCodeUseCase
import ru.talneno.`as`.presentation.models.cart.BindData
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.covertToYesterdayTodayTomorrow
import ru.talneno.`as`.utils.toPriceText

@HiltViewModel
class CartConfirmViewModel @Inject constructor(
    private val orderPrepareUseCase: OrderPrepareUseCase,
    private val resendCodeUseCase: ResendCodeUseCase,
    private val updateProductOnCartUseCase: UpdateProductOnCartUseCase
) : BaseViewModel() {
    /**
     * Last display data built by bindState. Local edits send it again unchanged instead of
     * rebuilding it.
     */
    var bindData: BindData? = null
    /**
     * Working copy of the order. Local edits change it, and server responses replace it.
     */
    var currentOrderData: PrepareResponse? = null
    /**
     * Last bonus amount requested through validateAutoRub. It is the default loyalty cost for both
     * request methods, so later calls without an argument reuse it.
     */
    var currenAutoRub: Double? = null

    /**
     * Inputs from the view, dispatched by obtainEvent.
     */
    sealed class CartConfirmEvent : Event {
        object Init : CartConfirmEvent()
        class LoadBindData(val orderData: PrepareResponse?) : CartConfirmEvent()
        class OnUseAutoRubButtonClicked(val isChecked: Boolean) : CartConfirmEvent()
        object ButtonContinueClicked: CartConfirmEvent()
        class ChangeQuantityEvent(val product: RecyclerProduct, val newValue: Int): CartConfirmEvent()

        object AutoRubDialogClosed : CartConfirmEvent()
        class ValidateAutoRub(val autoRub: Int) : CartConfirmEvent()
        class DeleteProductFromOrderWithId(val product: RecyclerProduct) : CartConfirmEvent()
        class ReplaceProductFromOrder(
            val product: RecyclerProduct,
            val newProduct: RecyclerProduct
        ) : CartConfirmEvent()
    }
    sealed class CartConfirmAction : Action {
        /**
         * changedOrderData is null when the order matches bindData. After a local edit it carries
         * the modified order, which bindData does not yet show.
         */
        class UpdateData(val bindData: BindData, val changedOrderData: PrepareResponse?) : CartConfirmAction()
    }

    /**
     * One-off signals to the view, sent through setViewEffect rather than kept as state.
     */
    sealed class CartConfirmEffect : Effect {
        class SendConfirmationPrepare(val currentOrderData: PrepareResponse?) : CartConfirmEffect()
        class OpenUseAutoRubDialog(val balance: Double, val availableCoast: Double) : CartConfirmEffect()
        class SuccessUseAutoRubDialog(val newData: PrepareResponse) : CartConfirmEffect()
        class SilentUpdateTotalPrice(val newData: PrepareResponse) : CartConfirmEffect()
        class ShowNotEnoughAutoRubErrorInternal(val maxAutoRub: Int) : CartConfirmEffect()
        class ShowAutoRubError(val error: String) : CartConfirmEffect()
        class NavigateToCodeConfirmScreen(val autoRub: Int): CartConfirmEffect()
    }


    /**
     * формирует из исходных данных заказа данные для отображения, кладет их в bindData и отправляет UpdateData
     */
    private fun bindState() {
        // Every missing part of the order falls back to an empty string, empty list, 0.0 or false,
        // so binding with a null order still produces a complete BindData.
        val name = currentOrderData?.order?.name.orEmpty()
        val phone = currentOrderData?.order?.phone.orEmpty()
        val info = currentOrderData?.order?.info.orEmpty()
        val deliveryType = currentOrderData?.order?.getDeliveryTypeTitle().orEmpty()
        val cookTime = currentOrderData?.time?.cookTime.orEmpty()
        val formattedTime =
            currentOrderData?.order?.let {
                // deliveryTime is multiplied by 1000 because Date takes milliseconds, so the field
                // is read as seconds. For example, 1000 becomes 1000000 ms.
                it.deliveryTime?.let { time -> Date(time * 1000).covertToYesterdayTodayTomorrow() }
            }.orEmpty()
        // A null or exactly 0.0 delivery cost shows the fixed label instead of a price. Any other
        // value is formatted with toPriceText.
        val deliveryCost = currentOrderData?.order?.deliveryCost.let { cost ->
            if (cost != null && cost != 0.0) cost.toPriceText() else "Бесплатно"
        }
        val products =
            currentOrderData?.products.orEmpty().map { it.toRecyclerProduct() }
        val positions =
            currentOrderData?.equipment.orEmpty().map { it.toRecyclerProduct() }
        val allowPayBonusCount = currentOrderData?.order?.allowPayBonusCount ?: 0.0
        val cardBalance = currentOrderData?.order?.cardBalance ?: 0.0
        val allowPayBonus = currentOrderData?.order?.allowPayBonus ?: false
        val autoRubCost: Double = currentOrderData?.order?.loyaltyCost ?: 0.0
        // The bonus button is shown only while no bonus is applied: loyaltyCost is 0.0 or missing.
        val showClearButton: Boolean = autoRubCost == 0.0
        val totalCost: Double? =  currentOrderData?.order?.totalCost

        bindData = BindData(
            name = name,
            phone = phone,
            comment = info,
            deliveryType = deliveryType,
            cookTime = cookTime,
            deliveryTime = formattedTime,
            deliveryPrice = deliveryCost,
            products = products,
            equipment = positions,
            usesPayBonus = autoRubCost,
            allowPayBonus = allowPayBonus,
            allowPayBonusCount = allowPayBonusCount,
            cardBalance = cardBalance,
            useAutoRubButtonVisible = showClearButton,
            totalCoast = totalCost
        )
        // The !! cannot fail because bindData was assigned just above. The null second argument
        // means there is no separately changed order.
        setViewAction(CartConfirmAction.UpdateData(bindData!!, null))
    }

    /**
     * The defaults are read at call time, so a call with no arguments sends the current order and
     * the last requested bonus. Nothing happens when the order is null. showResult picks between
     * the visible success dialog and a silent price update.
     */
    fun getPrepareResponseData(autoRub: Double? = currenAutoRub, prepareResponse: PrepareResponse? = currentOrderData, confirmCode: Int? = null, showResult : Boolean = true) {
        prepareResponse?.let {
            viewModelScope.launch {
                orderPrepareUseCase.execute(
                    OrderPrepareParams(
                        orderData = prepareResponse,
                        loyaltyCost = autoRub,
                        code = confirmCode,
                        loyaltyCard = prepareResponse.order?.loyaltyCard.orEmpty(),
                    )
                ).catch {
                    // Field errors from the server are joined into one message with a blank line
                    // between messages. For example, ["a", "b"] becomes "a\n\nb". The state then
                    // returns to default instead of showing an error screen.
                    if (it is RequestFieldsErrorException) {
                        setViewEffect(
                            CartConfirmEffect.ShowAutoRubError(it.errors.values.flatten()
                                .reduce { acc, next -> acc.plus("\n\n${next}") })
                        )
                        setViewState(BaseState.DefaultState)
                    } else handleError(it) {
                        setViewState(
                            BaseState.ErrorState(it)
                        )
                    }
                }
                    .filterNotNull()
                    .collect { newData ->
                        currentOrderData = newData
                        // The new order is stored before the effect is sent, so the view receives
                        // the same data that is now held.
                        if (showResult) {
                            setViewEffect(
                                CartConfirmEffect.SuccessUseAutoRubDialog(
                                    newData
                                )
                            )
                        } else setViewEffect(
                            CartConfirmEffect.SilentUpdateTotalPrice(
                                newData
                            )
                        )
                        // Rebinds the screen from the server response, which rebuilds bindData.
                        loadData(newData)
                        setViewState(
                            BaseState.DefaultState
                        )
                    }
            }
        }
    }

    /**
     * Asks the server to send a confirmation code for the chosen bonus amount, without a code.
     * Nothing happens when the order is null.
     */
    fun getResendCode(autoRub: Double? = currenAutoRub, prepareResponse: PrepareResponse? = currentOrderData) {
        prepareResponse?.let {
            viewModelScope.launch {
                resendCodeUseCase.execute(
                    OrderPrepareParams(
                        orderData = prepareResponse,
                        loyaltyCost = autoRub,
                    )
                ).catch {
                    handleError(it) {
                        setViewState(BaseState.ErrorState(it))
                    }
                }.collect {
                    // Loading ends on every emission. Navigation happens only when the server
                    // reports true.
                    setViewState(BaseState.DefaultState)
                    if (it) {
                        // The amount is rounded for the code screen: 12.5 becomes 13, and null
                        // becomes 0.
                        setViewEffect(CartConfirmEffect.NavigateToCodeConfirmScreen(
                            autoRub = autoRub?.roundToInt() ?: 0
                        ))
                    }
                }
            }
        }

    }

    /**
     * The only entry point that rebuilds bindData. It also replaces the held order.
     */
    fun loadData(data: PrepareResponse?) {
        currentOrderData = data
        bindState()
    }

    /**
     * Init clears only the order, and bindData stays as it was. AutoRubDialogClosed rebinds from
     * the held order, which discards what the dialog showed. ValidateAutoRub converts the dialog's
     * whole number to Double.
     */
    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is CartConfirmEvent.Init -> currentOrderData = null
            is CartConfirmEvent.LoadBindData -> loadData(viewEvent.orderData)
            is CartConfirmEvent.ChangeQuantityEvent -> onChangeQuantity(viewEvent.product, viewEvent.newValue)
            is CartConfirmEvent.OnUseAutoRubButtonClicked -> {
                if (viewEvent.isChecked) {
                    // The dialog limits come from the last bound data. If nothing has been bound
                    // yet, the dialog does not open.
                    bindData?.let {
                        setViewEffect(
                            CartConfirmEffect.OpenUseAutoRubDialog(
                                it.cardBalance,
                                it.allowPayBonusCount
                            )
                        )
                    }
                } else {
                    // Unchecking removes the bonus by validating 0 with showResult false. The
                    // price is then updated silently, without the success dialog.
                    setViewState(BaseState.LoadingState)
                    validateAutoRub(0.0, false)
                }
            }
            is CartConfirmEvent.ButtonContinueClicked -> {
                setViewEffect(CartConfirmEffect.SendConfirmationPrepare(currentOrderData))
            }
            is CartConfirmEvent.ValidateAutoRub -> validateAutoRub(viewEvent.autoRub.toDouble())
            is CartConfirmEvent.DeleteProductFromOrderWithId -> onDeleteStopPosition(viewEvent.product)
            is CartConfirmEvent.ReplaceProductFromOrder -> onChangeStopPosition(viewEvent.product, viewEvent.newProduct)
            is CartConfirmEvent.AutoRubDialogClosed -> loadData(currentOrderData)
        }
    }

    /**
     * Only the equipment list is changed, and rows are matched by externalId against the product
     * id as a string. bindData is sent unchanged, and the modified order travels as the action's
     * second argument. On failure the error is reported and the last bound data is shown again.
     */
    fun onChangeQuantity(
        product: RecyclerProduct,
        newValue: Int
    ) = viewModelScope.launch {
        // The server update runs first. The held order is edited only after the use case emits,
        // once per emission.
        updateProductOnCartUseCase.execute(
            UpdateProductOnCartParams(
                product = product,
                newCount = newValue
            )
        ).catch {
            it.printStackTrace()
            bindData?.let { data ->
                setViewAction(CartConfirmAction.UpdateData(data, null))
            }
            handleError(it) {
                setViewState(BaseState.ErrorState(it))
            }
        }.collect {
            val newPositionList = currentOrderData?.equipment?.map { pos ->
                if (pos.externalId == product.id.toString()) {
                    pos.copy(quantity = newValue)
                } else pos
            }
            // If the order has no equipment list it stays null. If no row matches, the list is
            // copied unchanged.
            currentOrderData = currentOrderData?.copy(equipment = newPositionList)
            bindData?.let {
                setViewAction(CartConfirmAction.UpdateData(it, currentOrderData))
            }
        }
    }

    /**
     * Products match when either id or productId equals the string form of the RecyclerProduct id.
     */
    fun onChangeStopPosition(
        product: RecyclerProduct,
        newProduct: RecyclerProduct
    ) {
        val newProductExists = currentOrderData?.products?.find {
            it.id == newProduct.id.toString() || it.productId == newProduct.id.toString()
        }
        val replacedProductExists = currentOrderData?.products?.find {
            it.id == product.id.toString() || it.productId == product.id.toString()
        }
        // If the new product is already in the order, the replaced product's quantity is added to
        // it and the replaced row is removed. For example, 2 + 1 gives 3. If its quantity is null,
        // the result stays null.
        val newProductList = if (newProductExists != null) {
            currentOrderData?.products?.map {
                if (it.id == newProduct.id.toString() || it.productId == newProduct.id.toString()) {
                    val newQuantity = it.quantity?.toInt()
                        ?.plus(replacedProductExists?.quantity?.toInt() ?: 0)
                    it.copy(quantity = newQuantity)
                } else it
            }
                ?.toMutableList()
                ?.apply {
                    // remove deletes the first row equal to the replaced row found before mapping.
                    replacedProductExists?.let {
                        remove(
                            it
                        )
                    }
                }
        } else {
            // Otherwise the replaced row is relabelled by setting both id and productId to the new
            // id, and its quantity is kept. If the replaced product is not found, no row matches
            // and the list is unchanged.
            currentOrderData?.products?.map { pos ->
                if (pos == replacedProductExists) {
                    pos.copy(id = newProduct.id.toString(), productId = newProduct.id.toString())
                } else pos
            }
        }
        // bindData is not rebuilt here. The view gets the edited order as the second argument.
        currentOrderData = currentOrderData?.copy(products = newProductList)
        bindData?.let {
            setViewAction(CartConfirmAction.UpdateData(it, currentOrderData))
        }
    }

    /**
     * Removes only the first matching row, matched by id or productId as strings. Without a match,
     * the order keeps an unchanged copy of its products.
     */
    fun onDeleteStopPosition(product: RecyclerProduct) {
        val newProductList = currentOrderData?.products?.toMutableList()
        val deletedProduct = newProductList?.find {
            it.id == product.id.toString() || it.productId == product.id.toString()
        }
        deletedProduct?.let { newProductList?.remove(it) }
        currentOrderData = currentOrderData?.copy(products = newProductList)
        bindData?.let {
            setViewAction(CartConfirmAction.UpdateData(it, currentOrderData))
        }

    }

    fun validateAutoRub(autoRub: Double, showResult: Boolean = true) {
        // The amount is stored before any check, so later default calls use it even when it is
        // rejected.
        currenAutoRub = autoRub
        viewModelScope.launch {
            currentOrderData?.let { prepareResponse ->
                if (prepareResponse.order?.allowPayBonusCount == null) {
                    setViewState(BaseState.DefaultState)
                }
                prepareResponse.order?.allowPayBonusCount?.let { allowPayBonusCount ->
                    if (autoRub > allowPayBonusCount) {
                        setViewEffect(
                            CartConfirmEffect.ShowNotEnoughAutoRubErrorInternal(
                                allowPayBonusCount.roundToInt()
                            )
                        )
                    } else {
                        // An order that needs loyalty confirmation first requests a code, and
                        // showResult does not apply there. Otherwise the order is prepared
                        // directly with the amount.
                        if (prepareResponse.order?.needConfirmLoyaltyTransaction == true) {
                            getResendCode(autoRub, prepareResponse)
                        } else {
                            getPrepareResponseData(autoRub, prepareResponse, showResult = showResult)
                        }
                    }
                }
            }
        }
    }
}
