/*
 * Reads and writes CartInfoResponse, which names this object as its serializer, as a structure of
 * four elements: count, total, discount and the optional old_total. deserialize collects elements
 * in any order into locals and a presence mask, requires the first three, and leaves oldTotal null
 * when old_total is absent or null. serialize writes the three required values, and writes
 * old_total only when it is set or the format encodes defaults.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package cart.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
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

object CartSerializer : GeneratedSerializer<CartInfoResponse> {
    /**
     * Indices 0 to 3 here are the ones deserialize, serialize and childSerializers use, so
     * reordering elements means changing all three.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.cart.data.impl.models.CartInfoResponse") {
        element("count", Int.serializer().descriptor, isOptional = false)
        element("total", Float.serializer().descriptor, isOptional = false)
        element("discount", Float.serializer().descriptor, isOptional = false)
        element("old_total", Float.serializer().nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(Int.serializer(), Float.serializer(), Float.serializer(), Float.serializer().nullable)

    override fun deserialize(decoder: Decoder): CartInfoResponse = decoder.decodeStructure(descriptor) {
        // Bits 0x1, 0x2, 0x4 and 0x8 mark count, total, discount and old_total, and only the low
        // three are checked.
        var seen = 0
        var count = 0
        var total = 0.0f
        var discount = 0.0f
        var oldTotal: Float? = null

        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    count = decodeIntElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    total = decodeFloatElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    discount = decodeFloatElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    oldTotal = decodeNullableSerializableElement(descriptor, index, Float.serializer(), oldTotal)
                    seen = seen or 0x8
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        // count, total and discount are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)

        // The required mask is 7. Input with only count and discount gives seen = 0x5, and 0x5 and
        // 7 = 5, which differs from 7, so the missing-field exception for total is raised before
        // this point. A zero count still passes, because the mask tracks presence and not value.
        CartInfoResponse(
            count = count,
            total = total,
            discount = discount,
            oldTotal = oldTotal
        )
    }

    /**
     * Unlike deserialize, this writes elements in fixed index order regardless of how the input
     * was ordered.
     */
    override fun serialize(encoder: Encoder, value: CartInfoResponse) = encoder.encodeStructure(descriptor) {
        encodeIntElement(descriptor, 0, value.count)
        encodeFloatElement(descriptor, 1, value.total)
        encodeFloatElement(descriptor, 2, value.discount)
        if (shouldEncodeElementDefault(descriptor, 3) || value.oldTotal != null)
            encodeNullableSerializableElement(descriptor, 3, Float.serializer(), value.oldTotal)
    }
}
