/*
 * Encodes an OrderStatusResponse as an eight-element structure and decodes it back. The element
 * indices are fixed by the descriptor and shared by serialize, deserialize and childSerializers.
 * Encoding writes each element by index, but skips the two defaulted elements when they are null
 * unless the format asks for defaults. Decoding either reads every element in order or loops over
 * the indices the format reports, recording each one in a bit mask. The mask is checked against
 * the required elements before the response is built.
 */
package orderstatus.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import app.serial.descriptors.GeneratedSerialDescriptor as PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object OrderStatusResponseSerializer : GeneratedSerializer<OrderStatusResponse> {
    /**
     * isOptional is set only for need_update and need_update_time, matching the two constructor
     * defaults; the other nullable elements must still appear, possibly as null.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ru.galvelia.orderstatus.impl.data.models.OrderStatusResponse", this, 8).apply {
            addElement("id", isOptional = false)
            addElement("time_expired", isOptional = false)
            addElement("details", isOptional = false)
            addElement("need_update", isOptional = true)
            addElement("need_update_time", isOptional = true)
            addElement("text_footer", isOptional = false)
            addElement("receipt_url", isOptional = false)
            addElement("seconds_remaining", isOptional = false)
        }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: OrderStatusResponse) {
        encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.id)
            // Nullable elements go through the nullable encode call, so a null value is handed to
            // the format as a null element rather than skipped.
            encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.timeExpired)
            // The shared list serializer is stored untyped, so it is cast to the exact list type;
            // this only holds while index 2 holds a ListSerializer of
            // OrderDetailResponseSerializer.
            encodeSerializableElement(
                descriptor,
                2,
                OrderStatusResponse.childSerializers[2]!!.value as KSerializer<List<OrderDetailResponse>>,
                value.details
            )
            // A null needUpdate equals its default, so it is left out unless the format is set to
            // encode defaults; for example, null with defaults off writes nothing for index 3,
            // while true is always written.
            if (shouldEncodeElementDefault(descriptor, 3) || value.needUpdate != null)
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    Boolean.serializer(),
                    value.needUpdate
                )
            if (shouldEncodeElementDefault(descriptor, 4) || value.needUpdateTime != null)
                encodeNullableSerializableElement(
                    descriptor,
                    4,
                    Int.serializer(),
                    value.needUpdateTime
                )
            encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.textFooter)
            encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.receiptUrl)
            encodeNullableSerializableElement(
                descriptor,
                7,
                Long.serializer(),
                value.secondsRemaining
            )
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): OrderStatusResponse {
        return decoder.decodeStructure(descriptor) {
            // id starts at 0 only to give it a value; the mask check below rejects input without
            // id before this placeholder could reach the constructor.
            var id: Long = 0
            var timeExpired: Long? = null
            var details: List<OrderDetailResponse>? = null
            var needUpdate: Boolean? = null
            var needUpdateTime: Int? = null
            var textFooter: String? = null
            var receiptUrl: String? = null
            var secondsRemaining: Long? = null
            // One bit per element index that has been read
            var seen = 0
            // In sequential mode every element is read in index order, with null as the previous
            // value because none exists yet, and 0xff marks all eight as seen.
            if (decodeSequentially()) {
                id = decodeLongElement(descriptor, 0)
                timeExpired = decodeNullableSerializableElement(descriptor, 1, Long.serializer(), null)
                details = decodeSerializableElement(
                    descriptor,
                    2,
                    OrderStatusResponse.childSerializers[2]!!.value as KSerializer<List<OrderDetailResponse>>,
                    null
                )
                needUpdate = decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), null)
                needUpdateTime = decodeNullableSerializableElement(descriptor, 4, Int.serializer(), null)
                textFooter = decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
                receiptUrl = decodeNullableSerializableElement(descriptor, 6, String.serializer(), null)
                secondsRemaining = decodeNullableSerializableElement(descriptor, 7, Long.serializer(), null)
                seen = 0xff
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            id = decodeLongElement(descriptor, 0)
                            seen = seen or 0x01
                        }

                        // Each branch passes the value read so far as the previous value and sets
                        // bit 1 shl index, so a repeated element is decoded again with the earlier
                        // value handed to the decoder.
                        1 -> {
                            timeExpired =
                                decodeNullableSerializableElement(descriptor, 1, Long.serializer(), timeExpired)
                            seen = seen or 0x02
                        }

                        // details is decoded with the same cast shared list serializer that
                        // serialize uses.
                        2 -> {
                            details = decodeSerializableElement(
                                descriptor,
                                2,
                                OrderStatusResponse.childSerializers[2]!!.value as KSerializer<List<OrderDetailResponse>>,
                                details
                            )
                            seen = seen or 0x04
                        }

                        3 -> {
                            needUpdate =
                                decodeNullableSerializableElement(descriptor, 3, Boolean.serializer(), needUpdate)
                            seen = seen or 0x08
                        }

                        4 -> {
                            needUpdateTime =
                                decodeNullableSerializableElement(descriptor, 4, Int.serializer(), needUpdateTime)
                            seen = seen or 0x10
                        }

                        5 -> {
                            textFooter =
                                decodeNullableSerializableElement(descriptor, 5, String.serializer(), textFooter)
                            seen = seen or 0x20
                        }

                        6 -> {
                            receiptUrl =
                                decodeNullableSerializableElement(descriptor, 6, String.serializer(), receiptUrl)
                            seen = seen or 0x40
                        }

                        7 -> {
                            secondsRemaining =
                                decodeNullableSerializableElement(descriptor, 7, Long.serializer(), secondsRemaining)
                            seen = seen or 0x80
                        }

                        // DECODE_DONE ends the loop; any other index outside 0 to 7 throws instead
                        // of being skipped.
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }
            }
            // All elements except need_update and need_update_time are required
            if ((seen and 0xe7) != 0xe7) {
                throwMissingFieldException(seen, 0xe7, descriptor)
            }
            // details is non-null here because its bit passed the mask check; the other required
            // elements are nullable and keep whatever was decoded, including null.
            OrderStatusResponse(
                id = id,
                timeExpired = timeExpired,
                details = details!!,
                needUpdate = needUpdate,
                needUpdateTime = needUpdateTime,
                textFooter = textFooter,
                receiptUrl = receiptUrl,
                secondsRemaining = secondsRemaining,
            )
        }
    }

    /**
     * Serializers in descriptor index order, nullable where the element is nullable; index 2
     * reuses the lazily shared list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            Long.serializer(),
            Long.serializer().nullable,
            OrderStatusResponse.childSerializers[2]!!.value,
            Boolean.serializer().nullable,
            Int.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Long.serializer().nullable,
        )
}
