/*
 * Encodes and decodes AddressSearch by hand as a structure with a single element, cityName. The
 * descriptor fixes the element's name and index 0. serialize writes that one element. deserialize
 * reads elements until the decoder reports done, records a seen cityName as bit 1 and rejects the
 * value if that bit is absent.
 */
package addresspicker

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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object AddressSearchSerializer : KSerializer<AddressSearch> {

    /**
     * The serial name and element name are part of the encoded form, so changing either one stops
     * this serializer from reading values encoded earlier.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "ru.galvelia.address.picker.impl.ReceivingMethodSelectionComponentImpl.ChildConfig.AddressSearch",
        ) {
            element("cityName", String.serializer().descriptor)
        }

    override fun serialize(encoder: Encoder, value: AddressSearch) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.cityName)
        }
    }

    override fun deserialize(decoder: Decoder): AddressSearch {
        return decoder.decodeStructure(descriptor) {
            var cityName: String? = null

            var bitMask = 0

            // Elements may arrive in any order the format chooses, and a repeated cityName keeps
            // the last value read.
            loop@while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        cityName = decodeStringElement(descriptor, 0)
                        bitMask = 1
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }

            // Поле cityName обязательно
            if ((bitMask and 1) != 1) {
                // Throws a missing-field error that names cityName when bit 1 is unset, for
                // example on an empty structure.
                throwMissingFieldException(bitMask, 1, descriptor)
            }

            AddressSearch(
                cityName = requireNotNull(cityName) { "Field 'cityName' is missing" },
            )
        }
    }
}
