/*
 * Runs the cart's delivery step. On Init it loads delivery info through the interactor, appends
 * addresses the user added without saving, and publishes the result as a shared action. Form
 * snapshots that match the current delivery type are stored, reduced to one enabled flag for the
 * button, and shared again with the loaded info. Prepare events either emit the stored form as an
 * effect or show a toast naming the missing selection. The private fields hold this state and are
 * changed by the event handlers, addAddress and the load coroutine.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.domain.converters.toRecyclerSelectableUserAddressModel
import ru.talneno.`as`.domain.data.models.cart.OrderDeliveryInfoModel
import ru.talneno.`as`.domain.interactors.cart.GetInfoForDeliveryInteractor
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryFormInfo
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryType
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableUserAddressModel
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.SharedBaseViewModel
import ru.talneno.`as`.utils.bonusCardIsValid
import ru.talneno.`as`.utils.phoneIsValid

@HiltViewModel
class OrderDeliveryViewModel @Inject constructor(
    private val getInfoForDeliveryInteractor: GetInfoForDeliveryInteractor
) : SharedBaseViewModel() {

    /**
     * Set only when the load emits, so before that addresses are handled as for an unauthorized
     * user.
     */
    private var isAuthorized: Boolean = false
    /**
     * Null until the first emission, and while null addAddress and shareCurrentFormInfo publish
     * nothing.
     */
    private var orderDeliveryInfo: OrderDeliveryInfoModel? = null

    /**
     * Grows by one entry for each added address that has no id.
     */
    private var notSavedAddresses: List<RecyclerSelectableUserAddressModel> = emptyList()
    // Unsaved addresses are only kept for unauthorized users
    private val visibleNotSavedAddresses: List<RecyclerSelectableUserAddressModel>
        get() = if (!isAuthorized) { notSavedAddresses } else emptyList()

    /**
     * Null until a form with the current type arrives, and until then SendPrepare and
     * AttemptPrepare do nothing.
     */
    private var currentFormInfo: DeliveryFormInfo? = null
    /**
     * Starts as DELIVERY, so PICKUP or IN_CAFE snapshots are dropped until SetCurrentDeliveryType
     * changes it.
     */
    private var currentDeliveryType: DeliveryType = DeliveryType.DELIVERY

    fun addAddress(model: RecyclerAddressModel) {
        // Addresses with an id skip the local list and only go through the merge below.
        if (model.params.id == null) {
            // Builds on the getter rather than the field, so for an authorized user the field is
            // reset to this one entry and stays hidden.
            notSavedAddresses = visibleNotSavedAddresses + model.toRecyclerSelectableUserAddressModel()
        }
        orderDeliveryInfo
            ?.let {
                // Mutates the loaded model in place; `in` compares by equality, so [A, U1] merged
                // with [U1, U2] gives [A, U1, U2] with no duplicate.
                it.addresses = it.addresses.plus(visibleNotSavedAddresses.filterNot { address -> address in it.addresses })
                OrderDeliverySharedAction.InfoUpdated(it, currentFormInfo)
            }
            ?.let(this::setViewSharedAction)
    }

    private fun loadInfo(orderPrice: Double) {
        setViewState(BaseState.LoadingState)
        // Every emission of the interactor's flow rebuilds orderDeliveryInfo from scratch.
        viewModelScope.launch {
            getInfoForDeliveryInteractor.execute(null)
                .catch { handleError(it) { setViewState(BaseState.ErrorState(it)) } }
                .collect {
                    isAuthorized = it.isAuthorized
                    // Loaded addresses get position equal to their index (0, 1, 2…), then unsaved
                    // ones are appended with their positions unchanged; orderPrice comes from the
                    // Init event.
                    orderDeliveryInfo = it.copy(
                        addresses = it.addresses.mapIndexed { index, address ->
                            address.copy(
                                address = address.address.copy(position = index)
                            )
                        } + visibleNotSavedAddresses,
                        orderPrice = orderPrice,
                        contactlessDelivery = it.contactlessDelivery,
                        peopleWithSpecialNeeds = it.peopleWithSpecialNeeds
                    )
                    // Loading ends before the info is shared, so listeners see data only after the
                    // default state is set.
                    setViewState(BaseState.DefaultState)

                    orderDeliveryInfo?.let { OrderDeliverySharedAction.InfoUpdated(it, currentFormInfo) }
                        ?.let(this@OrderDeliveryViewModel::setViewSharedAction)
                }
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is OrderDeliveryEvent.Init -> {
                loadInfo(viewEvent.orderPrice)
            }
            is OrderDeliveryEvent.SetCurrentDeliveryType -> {
                currentDeliveryType = viewEvent.type
            }
            is OrderDeliveryEvent.SetUpCurrentFormInfo -> {
                // A snapshot whose type differs from currentDeliveryType is neither stored,
                // validated nor shared.
                if (viewEvent.formInfo.deliveryType == currentDeliveryType) {
                    currentFormInfo = viewEvent.formInfo
                    validateForm(viewEvent.formInfo)
                    shareCurrentFormInfo(viewEvent.formInfo)
                }
            }
            is OrderDeliveryEvent.SendPrepare -> {
                // Sends the last accepted form, which may be older than what is on screen if later
                // snapshots were dropped for type.
                currentFormInfo?.let { OrderDeliveryEffects.SendPrepare(it) }?.let(this::setViewEffect)
            }
            is OrderDeliveryEvent.AttemptPrepare -> {
                currentFormInfo
                    ?.let(this::showFieldErrors)
            }
            is OrderDeliveryEvent.AddAddress -> {
                // Carries the authorization known now, which is false before loading finishes.
                setViewEffect(OrderDeliveryEffects.OpenAddAddress(isAuthorized))
            }
            is OrderDeliveryEvent.AddressAdded -> {
                addAddress(viewEvent.address)
            }
            else -> Unit
        }
    }

    /**
     * Sends a copy of the form, while addAddress and loadInfo send the stored instance itself.
     */
    private fun shareCurrentFormInfo(info: DeliveryFormInfo) =
        orderDeliveryInfo
            ?.let {
                OrderDeliverySharedAction.InfoUpdated(
                    it,
                    info.copy()
                )
            }
            ?.let(this@OrderDeliveryViewModel::setViewSharedAction)

    /**
     * Checks only the place selection; the other fields are judged by validateForm. A null type
     * falls into the cafe branch here.
     */
    private fun showFieldErrors(info: DeliveryFormInfo) {
        if (info.deliveryType == DeliveryType.DELIVERY) {
            if (info.addresses.any { it.isSelected }) {
                return
            } else {
                setViewEffect(OrderDeliveryEffects.ShowToastResource(R.string.delivery_select_delivery_address))
            }
        } else {
            if (info.cafes.any { it.isSelected }) {
                return
            } else {
                setViewEffect(OrderDeliveryEffects.ShowToastResource(R.string.delivery_select_cafe_address))
            }
        }
    }

    private fun validateForm(info: DeliveryFormInfo) {
        // Unlike showFieldErrors, a null type here counts as nothing selected.
        val deliveryAddressIsSelected = when (info.deliveryType) {
            DeliveryType.DELIVERY ->
                info.addresses.any { it.isSelected }
            DeliveryType.PICKUP, DeliveryType.IN_CAFE ->
                info.cafes.any { it.isSelected }
            null -> false
        }

        // Valid when fast time is chosen, or it is explicitly off and toTime is set; isFastTime
        // false with toTime null is invalid, as is null isFastTime.
        val deliveryTimeIsValid = info.isFastTime != null &&
                (info.isFastTime == true || info.toTime != null)
        val paymentTypeIsValid = info.selectedPaymentType != null
        val clientNameIsValid = info.clientName.isNotEmpty()
        val clientPhoneIsValid = info.clientPhone.phoneIsValid()
        val clientCardIsValid = info.clientCard.bonusCardIsValid()

        // The button is enabled only when all six checks hold, so one failing field disables it.
        setViewAction(
            OrderDeliveryAction.InfoUpdated(
                deliveryAddressIsSelected &&
                        deliveryTimeIsValid &&
                        paymentTypeIsValid &&
                        clientNameIsValid &&
                        clientPhoneIsValid &&
                        clientCardIsValid
            )
        )
    }

    sealed class OrderDeliveryEvent : Event {
        class Init(val orderPrice: Double) : OrderDeliveryEvent()
        class SetCurrentDeliveryType(val type: DeliveryType) : OrderDeliveryEvent()
        class SetUpCurrentFormInfo(val formInfo: DeliveryFormInfo) : OrderDeliveryEvent()
        object SendPrepare : OrderDeliveryEvent()
        object AttemptPrepare : OrderDeliveryEvent()
        object AddAddress : OrderDeliveryEvent()
        class AddressAdded(val address: RecyclerAddressModel) : OrderDeliveryEvent()
    }

    /**
     * Published to the shared channel so other screens receive the loaded info with the active
     * form.
     */
    sealed class OrderDeliverySharedAction : SharedBaseViewModel.SharedAction {
        class InfoUpdated(
            val deliveryInfo: OrderDeliveryInfoModel,
            val activeFormInfo: DeliveryFormInfo?
        ) : OrderDeliverySharedAction()
    }

    sealed class OrderDeliveryAction : Action {
        class InfoUpdated(val buttonIsEnabled: Boolean) : OrderDeliveryAction()
    }

    sealed class OrderDeliveryEffects : Effect {
        class SendPrepare(val formInfo: DeliveryFormInfo) : OrderDeliveryEffects()
        class OpenAddAddress(val isAuthorized: Boolean) : OrderDeliveryEffects()
        class ShowToastResource(@SuppressLint("SupportAnnotationUsage") @StringRes val messageId: Int) : OrderDeliveryEffects()
    }
}
