/*
 * Runs the cart's promotion picker. It takes a prepared order, builds a checkable promotion list
 * that ends with a "no promotion" placeholder, and prepares the order again when the user picks a
 * promotion or enters a promo code. InitPromotions must come first, because promo-code and
 * promotion requests are skipped while orderData is null. Results go back as actions (list, new
 * order, promo code), effects (dialogs, error messages) and base states.
 * RequestFieldsErrorException is split: a "promo_code" message is shown directly, other field
 * messages are joined, and any other failure goes to the generic error state.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.data.exceptions.RequestFieldsErrorException
import ru.talneno.`as`.domain.converters.toRecyclerPromotionModel
import ru.talneno.`as`.domain.data.params.cart.OrderPrepareParams
import ru.talneno.`as`.domain.usecases.orders.OrderPrepareUseCase
import ru.talneno.`as`.presentation.models.cart.RecyclerPromotionModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.ResourceProvider

@HiltViewModel
class CartPromotionViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val orderPrepareUseCase: OrderPrepareUseCase
) : BaseViewModel() {

    /**
     * Set by InitPromotions, or by the order inside a RequestFieldsErrorException. Successful
     * re-preparations only send the new order through UpdateOrderData and leave this field
     * unchanged.
     */
    private var orderData: PrepareResponse? = null
    // Placeholder entry (id -15) that stands for "no promotion selected"
    private val defaultPromotionItem by lazy {
        RecyclerPromotionModel(
            id = -15, ruleId = null,
            promotionName = resourceProvider.getString(R.string.cart_promotion_default_item)
        )
    }
    /**
     * Holds only the placeholder until setUpPromotions builds the real list.
     */
    private var promotionList = listOf(defaultPromotionItem)
    /**
     * -15 matches the placeholder id, so the placeholder starts out selected.
     */
    private var selectedItemId = -15L

    /**
     * Cleared when the promo-code button is pressed, and set by checkItem to the checked promotion
     * that is not the placeholder.
     */
    private var selectedPromo: RecyclerPromotionModel? = null
    /**
     * Products with isGift == 1 from the latest successful promo-code result. Emptied whenever a
     * promotion is clicked.
     */
    private var gifts = emptyList<PrepareResponse.Product>()
    /**
     * Set when a promotion request fails with field messages. It disables the button in
     * updatePromotions, and each successful request resets it.
     */
    private var promotionIsError = false

    sealed class CartPromotionEvent : Event {
        class InitPromotions(val prepareData: PrepareResponse?) : CartPromotionEvent()
        class ValidatePromoCode(val promoCode: String) : CartPromotionEvent()
        class OnPromotionClick(val item: RecyclerPromotionModel) : CartPromotionEvent()
        object OnPromoCodeButtonClicked : CartPromotionEvent()
    }

    sealed class CartPromotionAction : Action {
        class PromotionListLoaded(
            val result: List<RecyclerPromotionModel>,
            val selectedPromoText: String,
            val buttonIsEnabled: Boolean
        ) : CartPromotionAction()

        class UpdateOrderData(
            val orderData: PrepareResponse
        ) : CartPromotionAction()

        class SetPromoCode(
            val promoCode: String?
        ) : CartPromotionAction()
    }

    sealed class CartPromotionEffect : Effect {
        class ShowPromoCodeError(val error: String) : CartPromotionEffect()
        class ShowDialogError(val error: String) : CartPromotionEffect()
        object OpenPromoCodeDialog : CartPromotionEffect()
        object ClosePromoCodeDialog : CartPromotionEffect()
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is CartPromotionEvent.InitPromotions -> {
                // A null prepareData is ignored, and the earlier order and list stay as they were.
                viewEvent.prepareData?.apply {
                    orderData = this
                    setUpPromotions(this)
                }
            }
            is CartPromotionEvent.ValidatePromoCode -> {
                // Ignored until InitPromotions has stored an order.
                orderData?.apply { onPromoCodeEntered(viewEvent.promoCode, this) }
            }
            is CartPromotionEvent.OnPromoCodeButtonClicked -> {
                selectedPromo = null
                setViewEffect(
                    CartPromotionEffect.OpenPromoCodeDialog
                )
            }
            is CartPromotionEvent.OnPromotionClick -> {
                checkItem(viewEvent.item)
            }
        }
    }

    /**
     * A blank code such as "  " sends no request. It shows the input title as the error.
     */
    private fun onPromoCodeEntered(promoCode: String, prepareData: PrepareResponse) {
        if (promoCode.isBlank()) {
            setViewEffect(
                CartPromotionEffect.ShowPromoCodeError(
                    resourceProvider.getString(
                        R.string.cart_promo_code_input_title
                    )
                )
            )
        } else {
            viewModelScope.launch {
                val params = OrderPrepareParams(prepareData, promoCode)
                // A non-empty "promo_code" list shows only its first message. A field error
                // without it goes through the joined-message handler, and any other exception goes
                // to the error state.
                orderPrepareUseCase.execute(params).catch { exception ->
                    if (exception is RequestFieldsErrorException) {
                        val promoCodeError = exception.errors["promo_code"]
                        if (promoCodeError.isNullOrEmpty()) messagesHandlePromoCodeException(
                            exception
                        )
                        else setViewEffect(
                            CartPromotionEffect.ShowPromoCodeError(promoCodeError.first())
                        )
                    } else {
                        defaultHandleException(exception)
                    }
                }.filterNotNull().collect {
                    // On success the dialog closes and the new order and code are sent. Every
                    // promotion is then unchecked, because the code is used in place of a
                    // promotion.
                    promotionIsError = false
                    gifts = getGifts(it.products ?: listOf())
                    setViewEffect(CartPromotionEffect.ClosePromoCodeDialog)
                    setViewAction(CartPromotionAction.UpdateOrderData(it))
                    setViewAction(CartPromotionAction.SetPromoCode(promoCode))
                    clearSelectingOnPromotion()
                }
            }
        }
    }

    private fun getGifts(products: List<PrepareResponse.Product>): List<PrepareResponse.Product> {
        // Any isGift value other than 1 leaves the product out.
        return products.filter { product -> product.isGift == 1 }
    }

    private fun defaultHandleException(t: Throwable) {
        // Passes t to handleError with a callback that puts the view into ErrorState with the
        // value the callback receives.
        handleError(t) {
            setViewState(
                BaseState.ErrorState(it)
            )
        }
    }

    private fun messagesHandlePromoCodeException(t: Throwable) {
        if (t is RequestFieldsErrorException) {
            setViewState(
                BaseState.DefaultState
            )
            // The order carried by the exception replaces the stored one when it is present.
            orderData = t.prepareResponse ?: orderData
            // Takes the first message of each field and drops fields with empty lists. For
            // example, {"a": ["x", "y"], "b": []} gives "x", and two fields give "x\n\nz".
            val errors = t.errors.values.mapNotNull { it.firstOrNull() }.joinToString("\n\n")
            // When no field has a message, the exception falls back to the generic error state.
            if (errors.isNotEmpty()) {
                setViewEffect(
                    CartPromotionEffect.ShowPromoCodeError(errors)
                )
            } else {
                defaultHandleException(t)
            }
        } else {
            defaultHandleException(t)
        }
    }

    /**
     * Like the promo-code handler, but it shows a dialog error, sets promotionIsError and sends
     * the exception's order to the view when it has one.
     */
    private fun messagesHandlePromotionsException(t: Throwable) {
        if (t is RequestFieldsErrorException) {
            setViewState(
                BaseState.DefaultState
            )
            orderData = t.prepareResponse ?: orderData
            val errors = t.errors.values.mapNotNull { it.firstOrNull() }.joinToString("\n\n")
            if (errors.isNotEmpty()) {
                promotionIsError = true
                t.prepareResponse?.apply {
                    setViewAction(
                        CartPromotionAction.UpdateOrderData(this)
                    )
                }
                setViewEffect(
                    CartPromotionEffect.ShowDialogError(errors)
                )
            } else {
                defaultHandleException(t)
            }
        } else {
            defaultHandleException(t)
        }
    }

    private fun setUpPromotions(prepareData: PrepareResponse) {
        val promotionsList = prepareData.toRecyclerPromotionModel()
        // Each init resets the selection to the placeholder.
        selectedItemId = defaultPromotionItem.id

        // The placeholder goes last. An item is checked when its ruleId equals the order's
        // actionId, so the null-ruleId placeholder is checked when the order has no actionId or no
        // order.
        promotionList = (promotionsList + defaultPromotionItem).map {
            it.copy(
                isChecked = it.ruleId == prepareData.order?.actionId
            )
        }
        setViewState(
            BaseState.DefaultState
        )
        updatePromotions()
    }

    private fun updatePromotions() {
        val promotions = promotionList
        // Empty text when there is no order or no apply text.
        val selectedPromoText = orderData?.order?.actionApplyText ?: ""

        val buttonIsEnabled = promotionIsError.not()

        setViewAction(
            CartPromotionAction.PromotionListLoaded(promotions, selectedPromoText, buttonIsEnabled)
        )
    }

    /**
     * The fourth argument is true exactly when ruleId is null, which happens when the placeholder
     * is picked.
     */
    private fun usePromotion(ruleId: String?, prepareData: PrepareResponse) {
        // Loading is shown before the request, and the catch and collect paths each set a state
        // afterwards.
        setViewState(
            BaseState.LoadingState
        )
        viewModelScope.launch {
            val params = OrderPrepareParams(prepareData, null, ruleId, ruleId == null)
            orderPrepareUseCase.execute(params).catch { exception ->
                if (exception is RequestFieldsErrorException) {
                    val promoCodeError = exception.errors["promo_code"]
                    if (promoCodeError.isNullOrEmpty()) {
                        messagesHandlePromotionsException(
                            exception
                        )
                        // The handler has already set the view state, so this return skips the
                        // DefaultState line below.
                        return@catch
                    } else setViewEffect(
                        CartPromotionEffect.ShowDialogError(promoCodeError.first())
                    )
                } else {
                    defaultHandleException(exception)
                }
                setViewState(BaseState.DefaultState)
            }.filterNotNull().collect {
                promotionIsError = false
                setViewState(
                    BaseState.DefaultState
                )
                // The new order is only sent to the view; orderData keeps the earlier order.
                setViewAction(CartPromotionAction.UpdateOrderData(it))
            }
        }
    }

    /**
     * Checks only the item whose id matches the click. It clears gifts and the promo code and
     * shows the new list before the request starts.
     */
    private fun checkItem(item: RecyclerPromotionModel) {
        val promotionItemId = item.id
        selectedItemId = promotionItemId
        promotionList = promotionList.map {
            it.copy(isChecked = it.id == selectedItemId)
        }
        gifts = listOf()
        setViewAction(
            CartPromotionAction.SetPromoCode(null)
        )
        selectedPromo = promotionList.firstOrNull {
            // Leaving out the placeholder makes selectedPromo null when "no promotion" is picked.
            it.isChecked && it.id != -15L
        }
        updatePromotions()
        // With no stored order the list still updates, but no request is sent.
        orderData?.apply { usePromotion(item.ruleId, this) }
    }

    /**
     * Unchecks every item, the placeholder included, so no entry appears selected after a promo
     * code is applied.
     */
    private fun clearSelectingOnPromotion() {
        promotionList = promotionList.map {
            it.copy(isChecked = false)
        }
        updatePromotions()
    }
}
