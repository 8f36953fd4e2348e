/*
 * Holds the delivery form's state in a MutableStateFlow and turns each user change into a cart
 * request. Every handler updates the state first and then calls commit. commit rebuilds
 * SetDataParams from the whole state. It either sends them at once through SubmitDeliveryAction,
 * or applies a SetData event to the cart store and sends it through a debouncer that the cart
 * store shares. The companion holds phone helpers, used for input and for the ten-digit check.
 */
package app.delivery

import address.BuildingType
import app.cart.CartStore
import app.cart.SetData
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.DeliveryTimes
import model.PaymentMethodDummy
import app.model.SetDataParams
import requests.CartStoreRequest
import timing.debounce
import viewmodel.InstanceKeeperHolder
import kotlin.time.Duration.Companion.milliseconds

/**
 * An InstanceKeeperHolder, so it provides the scope that loading, cart collection and immediate
 * sends are launched on.
 */
class DeliveryStore(
    val cartStore: CartStore,
    val dispatcherProvider: ErrorHandler,
    val coreServiceConfig: CoreServiceConfig
) : InstanceKeeperHolder() {

    /**
     * The state starts with placeholders (empty text, zeros, empty lists, nulls and fixed flags)
     * until the load and the cart updates fill it.
     */
    val mutableState: MutableStateFlow<DeliveryState> = MutableStateFlow(
        DeliveryState(
            AddressDetail(null, BuildingType.Apartment, "", "", "", "", "", "", "", ""),
            CartInfoState(0, 0.0f, 0.0f, 0.0f),
            PersonInfo("", ""),
            DeliveryInfo("", 0.0f, "", 0.0f, false),
            DeliveryTimes(PaymentMethodDummy("", "", false), emptyList(), emptyList()),
            null,
            emptyList(),
            "",
            emptyList(),
            null,
            false,
            0.0f,
            0.0f,
            0.0f,
            0,
            false,
            false,
            false,
            PersonInfo("", ""),
            false,
            InputState("", false),
            InputState("", false),
            true,
            true,
            true,
            "",
        )
    )
    /**
     * A read-only view for the UI. All writes go through mutableState.
     */
    val state: StateFlow<DeliveryState> = mutableState.asStateFlow()

    /** Loads the delivery times and payment types. */
    val service = DeliveryService(cartStore.api)

    /**
     * Nothing changes and nothing is sent when the same delivery time is picked again.
     */
    fun onDeliveryDatetimeSelected(address: PaymentMethodDummy) {
        if (state.value.selectedDeliveryTime != address) {
            mutableState.update { it.copy(selectedDeliveryTime = address) }
            commit(null, false)
        }
    }

    // The delivery form's options and fields: each change is applied at once and sent debounced.
    fun onToggleNeedCourierCall(enabled: Boolean) {
        mutableState.update { it.copy(needCourierCall = enabled) }
        commit(null, false)
    }

    fun onToggleNeedHelp(enabled: Boolean) {
        mutableState.update { it.copy(needsHelp = enabled) }
        commit(null, false)
    }

    fun onToggleLeaveAtDoor(enabled: Boolean) {
        mutableState.update { it.copy(leaveAtDoor = enabled) }
        commit(null, false)
    }

    fun onToggleOtherContactPerson(enabled: Boolean) {
        mutableState.update { it.copy(enableContactPerson = enabled) }
        commit(null, false)
    }

    fun onOtherPersonNameChanged(name: String) {
        // Typing clears any earlier error on the name until validateName runs again.
        mutableState.update { it.copy(contactPersonName = InputState(name, false)) }
        commit(null, false)
    }

    /** The number is kept as its ten digits (normalizePhone). */
    fun onOtherPersonPhoneNumberChanged(phone: String) {
        // A formatted number such as "+7 (900) 000-00-00" is stored as "9000000000". Any earlier
        // error flag is cleared.
        mutableState.update { it.copy(contactPersonPhone = InputState(normalizePhone(phone), false)) }
        commit(null, false)
    }

    fun onCommentChange(comment: String) {
        mutableState.update { it.copy(comment = comment) }
        commit(null, false)
    }

    /** Marks the contact person's name as wrong when it is left blank. */
    fun validateName() {
        mutableState.update { it.copy(contactPersonName = it.contactPersonName.copy(isError = it.contactPersonName.value.isBlank())) }
    }

    /** Marks the contact person's phone as wrong unless it has ten digits. */
    fun validatePhone() {
        mutableState.update { it.copy(contactPersonPhone = it.contactPersonPhone.copy(isError = it.contactPersonPhone.value.length != 10)) }
    }

    /**
     * Builds the request from the current state snapshot, not from the change that triggered it,
     * so every call sends every field. Blank contact names and phones become null. A delivery date
     * is sent only when one is selected and its date differs from the nearest time's date. Nearest
     * D1 with selected D2 gives enable true and datetime D2. Selected D1, or nothing selected,
     * gives false and "". changeFrom parses cashAmount: "500" gives 500, and "abc" or null gives
     * null.
     */
    fun commit(action: (() -> Unit)?, synchronous: Boolean) {
        val state = this.state.value
        val setDataParams = SetDataParams(
            enableContactPerson = state.enableContactPerson,
            contactPersonName = state.contactPersonName.value.ifNotNullOrBlank(),
            contactPersonPhone = state.contactPersonPhone.value.ifNotNullOrBlank(),
            enableDeliveryDatetime = state.selectedDeliveryTime != null && state.deliveryTime.nearestTime.date != state.selectedDeliveryTime?.date,
            deliveryDatetime = if (state.selectedDeliveryTime != null && state.deliveryTime.nearestTime.date != state.selectedDeliveryTime?.date) {
                state.selectedDeliveryTime?.date
            } else {
                ""
            },
            needCourierCall = state.needCourierCall,
            leaveAtDoor = state.leaveAtDoor,
            enableBonuses = state.enableBonuses,
            comment = state.comment,
            changeFrom = state.cashAmount?.toIntOrNull(),
            paymentTypeUuid = state.paymentTypeUuid,
            needHelp = state.needsHelp
        )
        // On this path the params are sent right away on the store's scope. action runs only after
        // a successful send.
        if (synchronous) {
            val job = SubmitDeliveryAction(this, setDataParams, action)
            scope.launch { job.invoke(this) }
        } else {
            // On this path action is not used. The cart state gets the SetData event first, so the
            // cart reflects the change before anything is sent.
            val cartStore = cartStore
            // The copy is built field by field from setDataParams.
            val requestParams = SetDataParams(
                enableContactPerson = setDataParams.enableContactPerson,
                contactPersonName = setDataParams.contactPersonName,
                contactPersonPhone = setDataParams.contactPersonPhone,
                enableDeliveryDatetime = setDataParams.enableDeliveryDatetime,
                deliveryDatetime = setDataParams.deliveryDatetime,
                needCourierCall = setDataParams.needCourierCall,
                leaveAtDoor = setDataParams.leaveAtDoor,
                enableBonuses = setDataParams.enableBonuses,
                comment = setDataParams.comment,
                changeFrom = setDataParams.changeFrom,
                paymentTypeUuid = setDataParams.paymentTypeUuid,
                needHelp = setDataParams.needHelp
            )
            val event = SetData(params = requestParams)
            cartStore.applyEvent(cartStore.cartState, event)
            // Sending is debounced; one debouncer per request key is kept by the cart store
            val debounced = cartStore.debouncers.getOrPut("Set-Data") {
                debounce(cartStore.scope, 1000.milliseconds, CartStoreRequest(cartStore, 3))
            }
            // The map's values are untyped, so the debouncer is cast to a function taking SetData.
            // A value of another type under that key would fail here.
            @Suppress("UNCHECKED_CAST")
            (debounced as (SetData) -> Unit).invoke(event)
        }
    }

    companion object {
        @JvmStatic
        fun normalizePhone(input: String?): String {
            if (input.isNullOrBlank()) return ""
            val digits = input.filter { ch -> ch.isDigit() }
            return digits.normalize()
        }

        @JvmStatic
        fun isValidInput(
            address: String,
            phone: String,
            isTouched: Boolean
        ): Boolean =
            !isTouched || (address.isNotBlank() && phone.length == 10)

        // Drops a leading 7 or 8 country prefix from 11-digit numbers, otherwise keeps at most 10 digits
        private fun String.normalize(): String {
            // An 11-digit number starting with 7 or 8 loses that first digit. Any other number
            // longer than 10 keeps its first 10 digits. Shorter numbers are returned as they are,
            // and validatePhone then marks them as wrong.
            var normalized = this
            if (normalized.startsWith("7", ignoreCase = false) && normalized.length == 11) {
                normalized = normalized.drop(1)
            } else if (normalized.startsWith("8", ignoreCase = false) && normalized.length == 11) {
                normalized = normalized.drop(1)
            } else if (normalized.length > 10) {
                normalized = normalized.take(10)
            }
            return normalized
        }
    }

    /**
     * Returns null for blank text, including "", and otherwise returns the same string.
     */
    private fun String.ifNotNullOrBlank() =
        takeUnless { it.isBlank() }
}
