/*
 * Converts OrderData to and from a kotlinx.serialization structure of seven elements. The
 * descriptor is built once in init and returned by both a() and descriptor, and every element call
 * uses it with fixed indexes. deserialize reads the elements either in order or by index and
 * collects a bit mask of the fields it read. It hands that mask to OrderData's deserialization
 * constructor, which rejects the result unless all seven bits are set. serialize writes all seven
 * fields in index order between beginStructure and endStructure.
 */
package app.order.model

import W8.p0_2
import app.serial.descriptors.GeneratedSerialDescriptor
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

object OrderDataSerializer : GeneratedSerializer<OrderData> {
    /**
     * Assigned once in init. OrderData's constructor also reads it through a() when it reports
     * absent fields.
     */
    private val serialDescriptor: SerialDescriptor

    init {
        // Seven elements at indexes 0 to 6. The descriptor, decoder, encoder and childSerializers() must use the
        // same index for each field.
        val serialDescriptor = GeneratedSerialDescriptor("ru.galvelia.profile.impl.orders.models.OrderData", this, 7)
        serialDescriptor.addElement("uuid", false)
        serialDescriptor.addElement("title", false)
        serialDescriptor.addElement("status", false)
        serialDescriptor.addElement("createdAt", false)
        serialDescriptor.addElement("total", false)
        serialDescriptor.addElement("receiptUrl", false)
        serialDescriptor.addElement("icon", false)
        this.serialDescriptor = serialDescriptor
    }

    /**
     * Returns the same descriptor instance as the descriptor property. OrderData calls this
     * function directly when its mask check fails.
     */
    fun a(): SerialDescriptor {
        return this.serialDescriptor
    }

    override val descriptor: SerialDescriptor get() = a()

    override fun deserialize(decoder: Decoder): OrderData {
        val descriptor = this.descriptor
        // Every element read must happen between this beginStructure and the matching endStructure
        // on the same composite decoder.
        val composite = decoder.beginStructure(descriptor)
        val uuid: String?
        val total: Int
        val status: String?
        val title: String?
        val icon: String?
        val receiptUrl: String?
        val createdAt: String?
        val seen: Int
        // On this path all seven elements are read in index order, so every bit counts as seen:
        // 127 = 0b1111111.
        if (composite.decodeSequentially()) {
            uuid = composite.decodeStringElement(descriptor, 0)
            title = composite.decodeStringElement(descriptor, 1)
            status = composite.decodeStringElement(descriptor, 2)
            createdAt = composite.decodeStringElement(descriptor, 3)
            total = composite.decodeIntElement(descriptor, 4)
            receiptUrl = composite.decodeStringElement(descriptor, 5)
            icon = composite.decodeStringElement(descriptor, 6)
            seen = 127
        } else {
            var uuidValue: String? = null
            var statusValue: String? = null
            var titleValue: String? = null
            var iconValue: String? = null
            var receiptUrlValue: String? = null
            var createdAtValue: String? = null
            // reading is a loop flag: any nonzero value keeps the loop going, and the -1 index
            // sets it to 0.
            var reading = 1
            // totalValue starts at 0, so an absent total looks the same as a decoded 0. Only the
            // missing mask bit 16 tells them apart.
            var totalValue = 0
            var seenValue = 0
            // Read until -1. Each field sets one bit: uuid 1, title 2, status 4, createdAt 8,
            // total 16, receiptUrl 32, icon 64. A repeated field keeps its later value. An unknown
            // index throws a SerializationException.
            while (reading != 0) {
                // Example: the decoder returns indexes 4, then 0, then -1. seenValue goes to 16,
                // then 17, and the loop ends. Since 17 and 0x7f is not 127, the constructor
                // rejects the result.
                val elementIndex = composite.decodeElementIndex(descriptor)
                when (elementIndex) {
                    -1 -> {
                        reading = 0
                    }
                    0 -> {
                        uuidValue = composite.decodeStringElement(descriptor, 0)
                        seenValue = seenValue or 1
                    }
                    1 -> {
                        titleValue = composite.decodeStringElement(descriptor, 1)
                        seenValue = seenValue or 2
                    }
                    2 -> {
                        statusValue = composite.decodeStringElement(descriptor, 2)
                        seenValue = seenValue or 4
                    }
                    3 -> {
                        createdAtValue = composite.decodeStringElement(descriptor, 3)
                        seenValue = seenValue or 8
                    }
                    4 -> {
                        totalValue = composite.decodeIntElement(descriptor, 4)
                        seenValue = seenValue or 16
                    }
                    5 -> {
                        receiptUrlValue = composite.decodeStringElement(descriptor, 5)
                        seenValue = seenValue or 32
                    }
                    6 -> {
                        iconValue = composite.decodeStringElement(descriptor, 6)
                        seenValue = seenValue or 64
                    }
                    else -> {
                        // An index outside 0 to 6, such as 7, ends decoding here, before
                        // endStructure is reached.
                        throw SerializationException("An unknown field for index $elementIndex")
                    }
                }
            }
            uuid = uuidValue
            status = statusValue
            title = titleValue
            icon = iconValue
            receiptUrl = receiptUrlValue
            createdAt = createdAtValue
            total = totalValue
            seen = seenValue
        }
        // The structure is closed before OrderData is built, so a failed mask check throws after
        // endStructure has already run.
        composite.endStructure(descriptor)
        // The mask goes along so the constructor can reject absent fields. An absent total would
        // otherwise pass silently as 0.
        return OrderData(seen, uuid, title, status, createdAt, total, receiptUrl, icon)
    }

    /**
     * All entries are string serializers except index 4, which is total as Int. The order must
     * match the descriptor.
     */
    override fun childSerializers(): Array<kotlinx.serialization.KSerializer<*>> {
        val serializers = arrayOfNulls<kotlinx.serialization.KSerializer<*>>(7)
        val stringSerializer = p0_2.a
        serializers[0] = stringSerializer
        serializers[1] = stringSerializer
        serializers[2] = stringSerializer
        serializers[3] = stringSerializer
        // Index 4 needs the Int serializer so that it matches the decodeIntElement and
        // encodeIntElement calls at the same index.
        serializers[4] = Int.serializer()
        serializers[5] = stringSerializer
        serializers[6] = stringSerializer
        // The cast comes only after all seven slots are filled, so the returned array holds no
        // null.
        @Suppress("UNCHECKED_CAST")
        return serializers as Array<kotlinx.serialization.KSerializer<*>>
    }

    /**
     * Writes every field unconditionally, so the encoded output always carries all seven elements
     * and decodes back with a mask of 127.
     */
    override fun serialize(encoder: Encoder, value: OrderData) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.uuid)
        composite.encodeStringElement(descriptor, 1, value.title)
        composite.encodeStringElement(descriptor, 2, value.status)
        composite.encodeStringElement(descriptor, 3, value.createdAt)
        composite.encodeIntElement(descriptor, 4, value.total)
        composite.encodeStringElement(descriptor, 5, value.receiptUrl)
        composite.encodeStringElement(descriptor, 6, value.icon)
        composite.endStructure(descriptor)
    }
}
