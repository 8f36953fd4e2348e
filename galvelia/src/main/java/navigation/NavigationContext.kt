/*
 * Maps an integer id to a kotlinx.serialization serializer for a navigation config. Each listed id
 * except 14 names a singleton config object of the home or delivery components and gets an object
 * serializer bound to that instance, while 14 yields a list serializer.
 */
package navigation

import app.delivery.AddressWarning
import app.delivery.Delivery
import app.delivery.DeliveryTime
import app.delivery.DeliveryTimeStatus
import app.delivery.EditAddress
import app.delivery.PaymentMethod
import app.home.LastAddress
import app.home.SoftUpdate
import app.nutrition.ModifierRequestResponse
import app.serial.descriptors.ObjectSerializers.objectSerializer as ObjectSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Builds, by id, the serializer of a navigation config object; a config's serializer holder passes
 * it to lazy, so it runs once, on first use.
 */
class NavigationContext(private val id: Int) : () -> KSerializer<out Any?> {
    /**
     * The ids are not contiguous: 0, 1, 4, 5, 12, 13 and anything above 14 fall to the else branch
     * and throw IllegalArgumentException. Since the result sits behind lazy, a holder built with
     * such an id fails on its first read, not when it is constructed.
     */
    override fun invoke(): KSerializer<out Any?> = when (id) {
        // The serial name is the config's full class path and the empty array means no class
        // annotations; decoding hands back the same INSTANCE every time.
        2 -> ObjectSerializer("ru.galvelia.home.impl.HomeComponentImpl.ChildSlotConfig.LastAddress", LastAddress.INSTANCE, arrayOf())
        3 -> ObjectSerializer("ru.galvelia.home.impl.HomeComponentImpl.ChildSlotConfig.SoftUpdate", SoftUpdate.INSTANCE, arrayOf())
        6 -> ObjectSerializer("ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildConfig.Delivery", Delivery.INSTANCE, arrayOf())
        7 -> ObjectSerializer("ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildConfig.DeliveryTime", DeliveryTime.INSTANCE, arrayOf())
        8 -> ObjectSerializer("ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildConfig.EditAddress", EditAddress.INSTANCE, arrayOf())
        9 -> ObjectSerializer("ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildConfig.PaymentMethod", PaymentMethod.INSTANCE, arrayOf())
        10 -> ObjectSerializer("ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildSlotConfig.AddressWarning", AddressWarning.INSTANCE, arrayOf())
        11 -> ObjectSerializer("ru.galvelia.cart.checkout.impl.delivery.DeliveryComponentImpl.ChildSlotConfig.DeliveryTimeStatus", DeliveryTimeStatus.INSTANCE, arrayOf())
        // This is the one non-object entry: a list whose elements each use
        // ModifierRequestResponse's own serializer.
        14 -> ListSerializer(ModifierRequestResponse.serializer())
        else -> throw IllegalArgumentException("No navigation serializer with id $id")
    }
}
