/*
 * Converts CartItemResponse to and from a structured format such as JSON by hand, using the
 * element layout a generated serializer would have. The descriptor fixes eleven elements and their
 * snake_case keys. The descriptor, childSerializers, deserialize and serialize all address
 * elements by the same indices 0 to 10, so all four must change together when a field is added or
 * moved. deserialize reads elements in whatever order the decoder reports them, records each one
 * in a bit mask, and checks that the seven non-optional ones arrived before building the object.
 * serialize always writes the required elements, and writes the four nullable optional ones only
 * when set or when the format encodes defaults.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package cart.models

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object CartItemResponseSerializer : GeneratedSerializer<CartItemResponse> {
    /**
     * The order of elements here defines the indices used below, and the keys are the wire names,
     * so the JSON key "product_uuid" fills productUuid. Elements marked isOptional may be absent
     * from input and then stay null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ru.galvelia.cart.data.impl.models.CartItemResponse") {
        element("uuid", String.serializer().descriptor, isOptional = false)
        element("product_uuid", String.serializer().descriptor, isOptional = false)
        element("quantity", Int.serializer().descriptor, isOptional = false)
        element("cost", Float.serializer().descriptor, isOptional = false)
        element("total_cost", Float.serializer().descriptor, isOptional = false)
        element("old_cost", Float.serializer().nullable.descriptor, isOptional = true)
        element("product", ProductResponseSerializer.descriptor, isOptional = false)
        // Takes its descriptor from element 7 of CartItemResponse.childSerializers and wraps it as
        // nullable, so that entry must describe a list of CartItemModifierResponse for the casts
        // in the methods below to hold.
        element("modifiers", CartItemResponse.childSerializers[7].value.descriptor.nullable, isOptional = true)
        element("is_in_stop_list", Boolean.serializer().descriptor, isOptional = false)
        element("max_free_quantity", Int.serializer().nullable.descriptor, isOptional = true)
        element("is_promo", Boolean.serializer().nullable.descriptor, isOptional = true)
    }

    /**
     * Returns one serializer per element in descriptor order; the nullable entries match the
     * elements that may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = CartItemResponse.childSerializers
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            String.serializer(),
            Int.serializer(),
            Float.serializer(),
            Float.serializer(),
            Float.serializer().nullable,
            ProductResponseSerializer,
            (childSerializers[7].value as KSerializer<List<CartItemModifierResponse>>).nullable,
            Boolean.serializer(),
            Int.serializer().nullable,
            Boolean.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): CartItemResponse = decoder.decodeStructure(descriptor) {
        @Suppress("NAME_SHADOWING") val descriptor = descriptor;
        val childSerializers = CartItemResponse.childSerializers

        // Element i sets bit 1 shl i in seen, so after the loop the mask tells which keys were
        // present. The primitive defaults below are only placeholders until the mask check
        // confirms the value was read.
        var seen = 0
        var uuid: String? = null
        var productUuid: String? = null
        var quantity: Int = 0
        var cost: Float = 0.0f
        var totalCost: Float = 0.0f
        var oldCost: Float? = null
        var product: ProductResponse? = null
        var modifiers: List<CartItemModifierResponse>? = null
        var isInStopList = false
        var maxFreeQuantity: Int? = null
        var isPromo: Boolean? = null

        // Loops until the decoder reports DECODE_DONE. An index the descriptor does not know, such
        // as CompositeDecoder.UNKNOWN_NAME, ends decoding with a SerializationException. If a key
        // repeats, the later value overwrites the earlier one.
        while(true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    uuid = decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    productUuid = decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    quantity = decodeIntElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    cost = decodeFloatElement(descriptor, index)
                    seen = seen or 0x8
                }
                4 -> {
                    totalCost = decodeFloatElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    oldCost = decodeNullableSerializableElement(descriptor, index, Float.serializer(), oldCost)
                    seen = seen or 0x20
                }
                6 -> {
                    product = decodeSerializableElement(descriptor, index, ProductResponseSerializer, product)
                    seen = seen or 0x40
                }
                7 -> {
                    // A JSON null here sets modifiers to null but still sets bit 0x80. The
                    // required-field mask ignores that bit either way.
                    modifiers = decodeNullableSerializableElement(descriptor, index, childSerializers[index].value as DeserializationStrategy<List<CartItemModifierResponse>>, modifiers)
                    seen = seen or 0x80
                }
                8 -> {
                    isInStopList = decodeBooleanElement(descriptor, index)
                    seen = seen or 0x100
                }
                9 -> {
                    maxFreeQuantity = decodeNullableSerializableElement(descriptor, index, Int.serializer(), maxFreeQuantity)
                    seen = seen or 0x200
                }
                10 -> {
                    isPromo = decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), isPromo)
                    seen = seen or 0x400
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        // uuid, product_uuid, quantity, cost, total_cost, product and is_in_stop_list are required
        if ((seen and 0x15F) != 0x15F) throwMissingFieldException(seen, 0x15F, descriptor)

        // The mask 0x15F covers bits 0, 1, 2, 3, 4, 6 and 8. Input with every key except "product"
        // gives seen = 0x7BF, and 0x7BF and 0x15F = 0x11F, which is not 0x15F, so
        // throwMissingFieldException throws before this point. That is why the !! operators here
        // cannot see null.
        CartItemResponse(
            uuid = uuid!!,
            productUuid = productUuid!!,
            quantity = quantity,
            cost = cost,
            totalCost = totalCost,
            oldCost = oldCost,
            product = product!!,
            modifiers = modifiers,
            isInStopList = isInStopList,
            maxFreeQuantity = maxFreeQuantity,
            isPromo = isPromo
        )
    }

    /**
     * Writes elements in fixed index order, and required elements are written even when zero or
     * false.
     */
    override fun serialize(encoder: Encoder, value: CartItemResponse) = encoder.encodeStructure(descriptor) {
        @Suppress("NAME_SHADOWING") val descriptor = descriptor;
        val childSerializers = CartItemResponse.childSerializers

        encodeStringElement(descriptor, 0, value.uuid)
        encodeStringElement(descriptor, 1, value.productUuid)
        encodeIntElement(descriptor, 2, value.quantity)
        encodeFloatElement(descriptor, 3, value.cost)
        encodeFloatElement(descriptor, 4, value.totalCost)
        // A nullable optional element is skipped when null unless the format encodes defaults (for
        // Json, encodeDefaults = true), in which case the null is written. deserialize reads
        // either form back as null.
        if (shouldEncodeElementDefault(descriptor, 5) || value.oldCost != null)
            encodeNullableSerializableElement(descriptor, 5, Float.serializer(), value.oldCost)
        encodeSerializableElement(descriptor, 6, ProductResponseSerializer, value.product)
        if (shouldEncodeElementDefault(descriptor, 7) || value.modifiers != null)
            encodeNullableSerializableElement(descriptor, 7, childSerializers[7].value as SerializationStrategy<List<CartItemModifierResponse>>, value.modifiers)
        encodeBooleanElement(descriptor, 8, value.isInStopList)
        if (shouldEncodeElementDefault(descriptor, 9) || value.maxFreeQuantity != null)
            encodeNullableSerializableElement(descriptor, 9, Int.serializer(), value.maxFreeQuantity)
        if (shouldEncodeElementDefault(descriptor, 10) || value.isPromo != null)
            encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.isPromo)
    }
}
