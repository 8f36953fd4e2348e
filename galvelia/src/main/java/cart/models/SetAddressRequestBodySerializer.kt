/*
 * Reads and writes SetAddressRequestBody, which names this object as its serializer, as eight
 * elements keyed in snake_case: seven strings and the save flag. No element is marked optional, so
 * each one must be present on input. deserialize collects elements in any order, marks each in a
 * bit mask, and rejects input that lacks any key. serialize writes all eight in index order. The
 * same indices 0 to 7 link the descriptor, childSerializers and both methods.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object SetAddressRequestBodySerializer : GeneratedSerializer<SetAddressRequestBody> {
    /**
     * element() defaults isOptional to false, which is why the check in deserialize covers all
     * eight bits.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.cart.data.impl.models.SetAddressRequestBody") {
        element("address_type", String.serializer().descriptor)
        element("fias_id", String.serializer().descriptor)
        element("address", String.serializer().descriptor)
        element("entrance", String.serializer().descriptor)
        element("floor", String.serializer().descriptor)
        element("apartment", String.serializer().descriptor)
        element("comment", String.serializer().descriptor)
        element("save", Boolean.serializer().descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf<KSerializer<*>>(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer(),
    )

    override fun deserialize(decoder: Decoder): SetAddressRequestBody = decoder.decodeStructure(descriptor) {
        // Element i sets bit 1 shl i in seen. save starts false only as a placeholder until bit
        // 0x80 confirms it was read.
        var seen = 0
        var addressType: String? = null
        var fiasId: String? = null
        var address: String? = null
        var entrance: String? = null
        var floor: String? = null
        var apartment: String? = null
        var comment: String? = null
        var save = false

        while (true) {
            // An index outside 0 to 7, such as CompositeDecoder.UNKNOWN_NAME, ends decoding with a
            // SerializationException, and a repeated key overwrites the earlier value.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    addressType = decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    fiasId = decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    address = decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    entrance = decodeStringElement(descriptor, index)
                    seen = seen or 0x8
                }
                4 -> {
                    floor = decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    apartment = decodeStringElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    comment = decodeStringElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    save = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x80
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        // every element is required
        if ((seen and 255) != 255) throwMissingFieldException(seen, 255, descriptor)

        // 255 is 0xFF, which covers all eight bits. Input lacking "comment" gives seen = 0xBF, so
        // the check throws before this call and the !! operators never see null. Empty strings
        // pass, since only presence is checked.
        SetAddressRequestBody(
            addressType = addressType!!,
            fiasId = fiasId!!,
            address = address!!,
            entrance = entrance!!,
            floor = floor!!,
            apartment = apartment!!,
            comment = comment!!,
            save = save
        )
    }

    /**
     * Every field is non-null, so each element is always written. There is no skipping of
     * defaults, unlike the optional elements in the two cart serializers.
     */
    override fun serialize(encoder: Encoder, value: SetAddressRequestBody) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.addressType)
        encodeStringElement(descriptor, 1, value.fiasId)
        encodeStringElement(descriptor, 2, value.address)
        encodeStringElement(descriptor, 3, value.entrance)
        encodeStringElement(descriptor, 4, value.floor)
        encodeStringElement(descriptor, 5, value.apartment)
        encodeStringElement(descriptor, 6, value.comment)
        encodeBooleanElement(descriptor, 7, value.save)
    }
}
