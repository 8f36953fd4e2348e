package collectors

import app.address.AddressType
import app.delivery.AddressDetail
import app.delivery.CartInfoState
import app.delivery.DeliveryInfo
import app.delivery.DeliveryStore
import app.delivery.InputState
import app.delivery.PersonInfo
import app.ui.numberinput.ApartmentState
import cart.models.CartResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Puts the cart, each time the server returns it, into the delivery form's state: the address,
 * the totals, the user, the delivery terms and the checkout data. The form's own selections
 * (delivery time, payment methods) are kept. [kind] is the number the delivery form passes (6).
 */
class CartStateCollector(private val kind: Int, private val store: DeliveryStore) : FlowCollector<CartResponse> {
    override suspend fun emit(value: CartResponse) {
        store.mutableState.update { state ->
            state.copy(
                address = value.address?.let {
                    AddressDetail(
                        AddressType.entries.firstOrNull { type -> type.name.equals(it.type, ignoreCase = true) },
                        ApartmentState.fromCode(it.addressType),
                        it.cityName,
                        it.address.orEmpty(),
                        it.entrance,
                        it.floor,
                        it.apartment,
                        it.comment,
                        it.fiasId,
                        it.pointName.orEmpty(),
                    )
                },
                cartInfo = value.cart?.let { CartInfoState(it.count, it.total, it.discount, it.oldTotal ?: 0.0f) } ?: state.cartInfo,
                user = value.user?.let { PersonInfo(it.name, it.phone) },
                deliveryInfo = value.delivery?.let {
                    DeliveryInfo(it.deliveryTime.orEmpty(), it.deliveryPrice, it.deliveryProgress, it.progressPercent / 100.0f, it.enableProgress)
                },
                paymentTypeUuid = value.paymentTypeUuid.orEmpty(),
                cashAmount = value.changeFrom?.toString(),
                enableBonuses = value.enableBonuses ?: false,
                bonusesAvailable = value.bonusesAvailable ?: 0.0f,
                bonusesUsed = value.bonusesUsed ?: 0.0f,
                bonusesAdded = value.bonusesAdded ?: 0.0f,
                discountPercent = value.discountPercent ?: 0,
                needCourierCall = value.needCourierCall ?: false,
                leaveAtDoor = value.leaveAtDoor ?: false,
                needsHelp = value.needHelp ?: false,
                enableContactPerson = value.enableContactPerson ?: false,
                contactPersonName = InputState(value.contactPersonName.orEmpty(), false),
                contactPersonPhone = InputState(value.contactPersonPhone.orEmpty(), false),
                isSyncCompleted = true,
                comment = value.comment.orEmpty(),
            )
        }
    }
}
