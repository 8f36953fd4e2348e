@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package X8

import addresspicker.AddressPicker
import addresspicker.CitySearch
import app.serial.descriptors.ObjectSerializers.objectSerializer
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonObjectSerializer

/**
 * R8-merged lambda class: the serializer thunks of the receiving-method stack's object configs,
 * chosen by id (21 AddressPicker, 22 CitySearch); each config passes it to lazy. Ids 0 and 1 are
 * kotlinx.serialization.json's object and array descriptors, as JsonElementSerializer defers them.
 * Id 17 is the address picker map's location button, which captures nothing and does nothing.
 */
class p_2(private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        0 -> JsonObjectSerializer.descriptor
        1 -> JsonArraySerializer.descriptor
        17 -> Unit
        21 -> objectSerializer("ru.galvelia.address.picker.impl.ReceivingMethodSelectionComponentImpl.ChildConfig.AddressPicker", AddressPicker.INSTANCE, arrayOf())
        22 -> objectSerializer("ru.galvelia.address.picker.impl.ReceivingMethodSelectionComponentImpl.ChildConfig.CitySearch", CitySearch.INSTANCE, arrayOf())
        else -> throw IllegalArgumentException("No serializer with id $id")
    }
}
