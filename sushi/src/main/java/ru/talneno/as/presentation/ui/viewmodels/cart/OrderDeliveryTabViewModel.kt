/*
 * Backs the cart's delivery tab by keeping one mutable DeliveryFormInfo that the view's events
 * change in place. The view sends events to obtainEvent, which updates the form and then, unless
 * it returns early, calls updateForm to push an UpdateForm action built from the form. UpdateInfo
 * has to arrive first, because it fills the address, cafe and payment lists from an
 * OrderDeliveryInfoModel that the other handlers select from. Choosing an address or cafe starts
 * loadPeriods, a coroutine that feeds its result, or empty periods on failure, into
 * updatePeriodsState, which resets the chosen time and pushes the form again.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cart

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.domain.converters.fastTimePeriod
import ru.talneno.`as`.domain.data.models.cart.OrderDeliveryInfoModel
import ru.talneno.`as`.domain.data.params.cart.LoadPeriodsParams
import ru.talneno.`as`.domain.usecases.cart.LoadPeriodsUseCase
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryFormInfo
import ru.talneno.`as`.presentation.models.cart.delivery.DeliveryType
import ru.talneno.`as`.presentation.models.cart.delivery.PaymentType
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerPaymentTypeModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerSelectableUserAddressModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.OrderPeriodsModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PartPayItemModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.PeriodDayItemModel
import ru.talneno.`as`.presentation.models.cart.delivery.periods.RecyclerPeriodItemModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.covertToYesterdayTodayTomorrow
import ru.talneno.`as`.utils.getDigits
import ru.talneno.`as`.utils.toDate

/**
 * Holds three pieces of state across events: the form, the running period-load job, and whether
 * the chosen period came from the day lists.
 */
@HiltViewModel
class OrderDeliveryTabViewModel @Inject constructor(
    private val loadPeriodsUseCase: LoadPeriodsUseCase
) : BaseViewModel() {

    /**
     * Every view interaction arrives as one of these events and is handled in obtainEvent.
     */
    sealed class OrderDeliveryTabEvent: Event {
        object UpdateForm: OrderDeliveryTabEvent()
        object OtherTimeClicked: OrderDeliveryTabEvent()
        /**
         * activeFormInfo is another form whose payment and contact fields are copied in when it is
         * non-null and its delivery type differs from this form's.
         */
        class UpdateInfo(val deliveryType: DeliveryType, val deliveryInfo: OrderDeliveryInfoModel, val activeFormInfo: DeliveryFormInfo?): OrderDeliveryTabEvent()
        class SelectPeriodDay(val day: PeriodDayItemModel): OrderDeliveryTabEvent()
        class SelectPeriod(val period: RecyclerPeriodItemModel): OrderDeliveryTabEvent()
        class AddressChanged(val address: RecyclerSelectableUserAddressModel): OrderDeliveryTabEvent()
        class CafeChanged(val cafe: RecyclerSelectableAddressModel): OrderDeliveryTabEvent()
        class PaymentChanged(val paymentType: RecyclerPaymentTypeModel): OrderDeliveryTabEvent()
        class NeedHelpChanged(val needHelp: Boolean): OrderDeliveryTabEvent()
        class ContactlessDeliveryChanged(val contactlessDelivery: Boolean): OrderDeliveryTabEvent()
        class NameChanged(val name: String): OrderDeliveryTabEvent()
        class PhoneChanged(val phone: String): OrderDeliveryTabEvent()
        class CommentChanged(val comment: String): OrderDeliveryTabEvent()
        class CashChanged(val cash: Double?): OrderDeliveryTabEvent()
    }

    sealed class OrderDeliveryTabAction: Action {
        /**
         * Carries formInfo itself besides the copied fields, so the view receives the same mutable
         * object this view model keeps changing.
         */
        class UpdateForm(
            val addresses: List<RecyclerSelectableUserAddressModel>,
            val cafes: List<RecyclerSelectableAddressModel>,
            val paymentTypes: List<RecyclerPaymentTypeModel>,
            val timeClickable: Boolean,
            val toTime: String,
            val periodsIsLoading: Boolean,
            var preparedPeriods: OrderPeriodsModel?,
            var selectedDayPeriods: List<PartPayItemModel>,
            var otherPeriodsBtnIsVisible: Boolean,
            var otherPeriodsIsVisible: Boolean,
            var otherPeriodsIsSelectedIndicator: Boolean,
            @StringRes var otherPeriodsBtnText: Int,
            val needHelp: Boolean?,
            val name: String,
            val phone: String,
            val card: String,
            val comment: String,
            val formInfo: DeliveryFormInfo,
            val contactlessDeliveryVisible: Boolean,
            val peopleWithSpecialNeedsVisible: Boolean
        ): OrderDeliveryTabAction()
    }

    sealed class OrderDeliveryTabEffect: Effect {
        /**
         * Asks the view to open the offline payment dialog, passing the order price from the form.
         */
        class OpenOfflinePaymentDialog(val orderPrice: Double): OrderDeliveryTabEffect()
    }

    /**
     * The single form state; handlers mutate it in place and loadPeriods also passes it into
     * LoadPeriodsParams.
     */
    private val formInfo = DeliveryFormInfo()
    /**
     * Kept so a new address or cafe selection can cancel a load that is still running.
     */
    private var loadPeriodsJob: Job? = null
    /**
     * True when the selected period was found inside a day's parts rather than among the nearest
     * periods; it drives the selected indicator on the other-time button.
     */
    private var selectedOtherPeriod: Boolean = false

    /**
     * Time is clickable only once an address or cafe is selected and no period load is running;
     * for example, a selected address with periodsIsLoading true gives false.
     */
    fun addressOrCafeSelected(): Boolean {
        return formInfo.run {
            (addresses.any { it.isSelected } && !periodsIsLoading)
                    || (cafes.any { it.isSelected } && !periodsIsLoading)
        }
    }

    /**
     * Contactless delivery is shown only for the DELIVERY type, the ONLINE payment type and a true
     * server flag, all three together.
     */
    val contactlessDeliveryVisible: Boolean get() {
        return formInfo.run {
            deliveryType == DeliveryType.DELIVERY
                    && selectedPaymentType?.id == PaymentType.ONLINE.typeId
                    && contactlessDeliveryIsVisible
        }
    }

    /**
     * Fallback used when loading fails: the fast-time period is both the current period and the
     * only nearest one, with no days. Being a getter, it builds a new model on every access.
     */
    private val emptyPeriods get() = fastTimePeriod(true).let { period ->
        OrderPeriodsModel(
            currentPeriod = period,
            nearestPeriods = listOf(period),
            days = listOf()
        )
    }

    /**
     * Button text follows the expanded state: the hide text while other periods are shown, the
     * select text otherwise.
     */
    @get:StringRes
    private val otherPeriodsBtnText get() = formInfo.run { if (otherPeriodsIsVisible) R.string.delivery_hide_other_time else R.string.delivery_select_other_time }

    /**
     * Rebuilds the lists from the new delivery info as copied items, then restores the previous
     * selection by matching ids, so switching info keeps the user's choice where that item still
     * exists.
     */
    private fun initForm(deliveryInfo: OrderDeliveryInfoModel) {
        formInfo.run {
            this.deliveryInfoId = deliveryInfo.id
            val forms = deliveryInfo.cafes.map { it.copy() }
            this@OrderDeliveryTabViewModel.formInfo.cafes.firstOrNull { it.isSelected }?.also { selected ->
                forms.find { it.addressId == selected.addressId }?.isSelected = true
            }
            this.cafes = forms
            // Addresses are matched on both addressId and id, because addressId alone can repeat
            // across user addresses.
            this.addresses = deliveryInfo.addresses.map { it.copy() }.also { list ->
                this@OrderDeliveryTabViewModel.formInfo.addresses.find { it.isSelected }?.also { selected ->
                    list.find {
                        it.address.addressId == selected.address.addressId
                                && it.address.id == selected.address.id
                    }?.isSelected = true
                }
            }
            this.paymentTypes = deliveryInfo.paymentTypes.map { it.copy() }.also { list ->
                this@OrderDeliveryTabViewModel.formInfo.paymentTypes.find { it.isSelected }?.also { selected ->
                    list.find { it.id == selected.id }?.isSelected = true
                }
            }

            this.orderPrice = deliveryInfo.orderPrice
            this.contactlessDeliveryIsVisible = deliveryInfo.contactlessDelivery
            this.peopleWithSpecialNeedsIsVisible = deliveryInfo.peopleWithSpecialNeeds
            // Name, phone and card come from the info only while empty, so values the user already
            // typed survive a reload.
            if (this.clientName.isEmpty()) this.clientName = deliveryInfo.userName
            if (this.clientPhone.isEmpty()) this.clientPhone = deliveryInfo.userPhone
            if (this.clientCard.isEmpty()) this.clientCard = deliveryInfo.bonusCard
        }
    }

    private fun updateForm() {
        // False when preparedPeriods is null or has no days; then both the other-time button and
        // the list are hidden.
        val daysIsNotEmpty = formInfo.preparedPeriods?.days.isNullOrEmpty().not()

        setViewAction(
            OrderDeliveryTabAction.UpdateForm(
                addresses = formInfo.addresses,
                cafes = formInfo.cafes,
                paymentTypes = formInfo.paymentTypes,
                timeClickable = addressOrCafeSelected(),
                toTime = formInfo.toTime?.covertToYesterdayTodayTomorrow() ?: "",
                periodsIsLoading = formInfo.periodsIsLoading,
                preparedPeriods = formInfo.preparedPeriods,
                selectedDayPeriods = formInfo.preparedPeriods?.days?.firstOrNull { it.isSelected }?.parts ?: listOf(),
                otherPeriodsBtnIsVisible = daysIsNotEmpty,
                otherPeriodsIsVisible = daysIsNotEmpty && formInfo.otherPeriodsIsVisible,
                otherPeriodsIsSelectedIndicator = selectedOtherPeriod && !formInfo.otherPeriodsIsVisible,
                otherPeriodsBtnText = otherPeriodsBtnText,
                needHelp = formInfo.needHelp,
                name = formInfo.clientName,
                phone = formInfo.clientPhone,
                card = formInfo.clientCard,
                comment = formInfo.clientComment,
                formInfo = formInfo,
                contactlessDeliveryVisible = contactlessDeliveryVisible,
                peopleWithSpecialNeedsVisible = formInfo.peopleWithSpecialNeedsIsVisible
            )
        )
    }

    /**
     * Marks only the payment type with the matching id as selected. The map copies the list, but
     * the items are the same objects, so the flags change in the form's list.
     */
    private fun selectPaymentType(deliveryFormInfo: DeliveryFormInfo, selectedPaymentType: RecyclerPaymentTypeModel) {
        deliveryFormInfo.apply {
            paymentTypes.map { it }.forEach { it.isSelected = selectedPaymentType.id == it.id }
            this.selectedPaymentType = selectedPaymentType
        }
    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is OrderDeliveryTabEvent.UpdateInfo -> {
                // A different info id means new data from outside, so the form is rebuilt for the
                // new delivery type.
                val infoChanged = (viewEvent.deliveryInfo.id != formInfo.deliveryInfoId)
                if (infoChanged) {
                    formInfo.deliveryType = viewEvent.deliveryType
                    initForm(viewEvent.deliveryInfo)
                }

                val formChanged = viewEvent.activeFormInfo?.deliveryType != formInfo.deliveryType
                // Fields are copied only when an active form is given and its delivery type
                // differs from this form's.
                if (viewEvent.activeFormInfo != null && formChanged) {
                    formInfo.apply {
                        paymentTypes = viewEvent.activeFormInfo.paymentTypes
                        selectedPaymentType = viewEvent.activeFormInfo.selectedPaymentType
                        cash = viewEvent.activeFormInfo.cash
                        clientName = viewEvent.activeFormInfo.clientName
                        clientPhone = viewEvent.activeFormInfo.clientPhone
                        clientCard = viewEvent.activeFormInfo.clientCard
                        clientComment = viewEvent.activeFormInfo.clientComment
                        // needHelp is carried over only when neither the source form nor this one
                        // is DELIVERY.
                        if (viewEvent.activeFormInfo.deliveryType != DeliveryType.DELIVERY
                            && this.deliveryType != DeliveryType.DELIVERY
                        ) {
                            needHelp = viewEvent.activeFormInfo.needHelp
                        }
                    }
                }

                // Without a selected address or cafe, or while periods load, a time chosen earlier
                // is dropped.
                if (!addressOrCafeSelected()) {
                    formInfo.run {
                        toTime = null
                        isFastTime = null
                    }
                }

                // Nothing changed, so returning here skips updateForm and no new action is sent.
                if (!infoChanged && !formChanged) return
            }

            is OrderDeliveryTabEvent.AddressChanged -> {
                // Selects the single address whose addressId and id both match the event's; all
                // the others are deselected.
                formInfo.addresses.forEach {
                    it.isSelected = (viewEvent.address.address.addressId == it.address.addressId)
                            && (viewEvent.address.address.id == it.address.id)
                }

                // If no address matched, nothing is cleared and no load starts.
                val address = formInfo.addresses.firstOrNull { it.isSelected }?.address
                if (address != null) {
                    formInfo.apply {
                        toTime = null
                        isFastTime = null
                        periodsIsLoading = true
                    }
                    loadPeriods(address.addressId)
                }
            }

            is OrderDeliveryTabEvent.CafeChanged -> {
                // Cafes are matched on id, but the periods are loaded by the cafe's addressId.
                formInfo.cafes.forEach {
                    it.isSelected = (viewEvent.cafe.id == it.id)
                }

                val cafe = formInfo.cafes.firstOrNull { it.isSelected }
                if (cafe != null) {
                    formInfo.apply {
                        toTime = null
                        isFastTime = null
                        periodsIsLoading = true
                    }
                    loadPeriods(cafe.addressId)
                }
            }

            is OrderDeliveryTabEvent.PaymentChanged -> {
                selectPaymentType(formInfo, viewEvent.paymentType)
                // Choosing offline payment also asks the view to show the offline dialog with the
                // order price.
                if (formInfo.selectedPaymentType?.id == PaymentType.OFFLINE.typeId) {
                    setViewEffect(OrderDeliveryTabEffect.OpenOfflinePaymentDialog(formInfo.orderPrice))
                }
                // Contactless delivery is only meaningful with online payment, so any other type
                // resets it to null.
                if (
                    formInfo.selectedPaymentType?.id != PaymentType.ONLINE.typeId
                ) {
                    formInfo.run {
                        this.contactlessDelivery = null
                    }
                }
            }

            is OrderDeliveryTabEvent.UpdateForm -> {
                /* do nothing */
            }

            is OrderDeliveryTabEvent.NeedHelpChanged -> {
                formInfo.run {
                    needHelp = viewEvent.needHelp
                }
            }

            is OrderDeliveryTabEvent.ContactlessDeliveryChanged -> {
                formInfo.run {
                    this.contactlessDelivery = viewEvent.contactlessDelivery
                }
            }

            is OrderDeliveryTabEvent.NameChanged -> {
                formInfo.run {
                    clientName = viewEvent.name
                }
            }

            is OrderDeliveryTabEvent.PhoneChanged -> {
                // The phone is stored as digits only; if the digits are unchanged, for example
                // "12-34" after "1234", the handler returns and no update is pushed.
                val digits = viewEvent.phone.getDigits()
                if (formInfo.clientPhone == digits) return
                formInfo.run {
                    clientPhone = viewEvent.phone.getDigits()
                }
            }

            is OrderDeliveryTabEvent.CommentChanged -> {
                formInfo.run {
                    clientComment = viewEvent.comment
                }
            }

            is OrderDeliveryTabEvent.CashChanged -> {
                formInfo.run {
                    cash = viewEvent.cash
                }
            }

            is OrderDeliveryTabEvent.OtherTimeClicked -> {
                formInfo.run {
                    // Flips the expanded state; updateForm then swaps the button text through
                    // otherPeriodsBtnText.
                    otherPeriodsIsVisible = !otherPeriodsIsVisible
                }
            }

            is OrderDeliveryTabEvent.SelectPeriodDay -> {
                // Leaves exactly one day selected, the one with the event's id; updateForm then
                // exposes that day's parts.
                formInfo.preparedPeriods?.days?.forEach {
                    it.isSelected = it.id == viewEvent.day.id
                }
            }

            is OrderDeliveryTabEvent.SelectPeriod -> {
                // Clears the selection in the nearest periods and in every period of every day
                // part before marking the new one.
                formInfo.preparedPeriods?.nearestPeriods?.forEach {
                    it.isSelected = false
                }
                selectedOtherPeriod = false
                formInfo.preparedPeriods?.days?.forEach {
                    it.parts.forEach {
                        it.periods.forEach {
                            it.isSelected = false
                            // Compared by identity, so selectedOtherPeriod is set only when the
                            // event's object is itself stored in a day part, not an equal copy.
                            if (it === viewEvent.period) {
                                selectedOtherPeriod = true
                            }
                        }
                    }
                }
                // Set after all the clearing loops so the new selection is not wiped.
                viewEvent.period.isSelected = true
                // id -1 marks the fast-time period
                if (viewEvent.period.id == -1L) {
                    formInfo.toTime = null
                    formInfo.isFastTime = true
                }
                else {
                    // Any other period is a concrete time, so its value is parsed into toTime and
                    // fast time is turned off.
                    formInfo.isFastTime = false
                    formInfo.toTime = viewEvent.period.value.toDate()
                }
            }
        }

        updateForm()
    }

    private fun loadPeriods(addressId: String) {
        // Cancelling first keeps a slower answer for an earlier address from overwriting the
        // periods of the current one.
        loadPeriodsJob?.cancel()
        loadPeriodsJob = viewModelScope.launch {
            loadPeriodsUseCase.execute(LoadPeriodsParams(addressId, formInfo))
                .catch {
                    updatePeriodsState(emptyPeriods)
                }
                .collect { periods ->
                    updatePeriodsState(periods)
                }
        }
    }

    /**
     * Null lists in the model become empty lists. isFastTime is true only if the current period
     * comes back selected and null otherwise, and the chosen time and the other-period flag are
     * reset so the user picks again.
     */
    private fun updatePeriodsState(model: OrderPeriodsModel?) {
        formInfo.run {
            this.preparedPeriods = OrderPeriodsModel(
                currentPeriod = model?.currentPeriod,
                nearestPeriods = model?.nearestPeriods ?: listOf(),
                days = model?.days ?: listOf()
            )
            periodsIsLoading = false
            isFastTime = if (model?.currentPeriod?.isSelected == true) true else null
            toTime = null
        }
        selectedOtherPeriod = false
        updateForm()
    }
}
