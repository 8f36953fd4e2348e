package app.order.model

import S8.m_2
import U8.g
import V8.e_2
import W8.C_2
import W8.J_2
import W8.d0_2
import W8.p0_2

object OrderDataSerializer : C_2<OrderData> {
    private val descriptor: g

    init {
        // Seven elements at indexes 0 to 6. The descriptor, decoder, encoder and c() must use the
        // same index for each field.
        val serialDescriptor = d0_2("ru.galvelia.profile.impl.orders.models.OrderData", this, 7)
        serialDescriptor.b("uuid", false)
        serialDescriptor.b("title", false)
        serialDescriptor.b("status", false)
        serialDescriptor.b("createdAt", false)
        serialDescriptor.b("total", false)
        serialDescriptor.b("receiptUrl", false)
        serialDescriptor.b("icon", false)
        this.descriptor = serialDescriptor
    }

    override fun a(): g {
        return this.descriptor
    }

    override fun b(decoder: V8.d_2): OrderData {
        val descriptor = this.descriptor
        val composite = decoder.h(descriptor)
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
        if (composite.v1()) {
            uuid = composite.D(descriptor, 0)
            title = composite.D(descriptor, 1)
            status = composite.D(descriptor, 2)
            createdAt = composite.D(descriptor, 3)
            total = composite.F0(descriptor, 4)
            receiptUrl = composite.D(descriptor, 5)
            icon = composite.D(descriptor, 6)
            seen = 127
        } else {
            var uuidValue: String? = null
            var statusValue: String? = null
            var titleValue: String? = null
            var iconValue: String? = null
            var receiptUrlValue: String? = null
            var createdAtValue: String? = null
            var reading = 1
            var totalValue = 0
            var seenValue = 0
            // Read until -1. Each field sets one bit: uuid 1, title 2, status 4, createdAt 8,
            // total 16, receiptUrl 32, icon 64. A repeated field keeps its later value. An unknown
            // index throws m_2.
            while (reading != 0) {
                val elementIndex = composite.f0(descriptor)
                when (elementIndex) {
                    -1 -> {
                        reading = 0
                    }
                    0 -> {
                        uuidValue = composite.D(descriptor, 0)
                        seenValue = seenValue or 1
                    }
                    1 -> {
                        titleValue = composite.D(descriptor, 1)
                        seenValue = seenValue or 2
                    }
                    2 -> {
                        statusValue = composite.D(descriptor, 2)
                        seenValue = seenValue or 4
                    }
                    3 -> {
                        createdAtValue = composite.D(descriptor, 3)
                        seenValue = seenValue or 8
                    }
                    4 -> {
                        totalValue = composite.F0(descriptor, 4)
                        seenValue = seenValue or 16
                    }
                    5 -> {
                        receiptUrlValue = composite.D(descriptor, 5)
                        seenValue = seenValue or 32
                    }
                    6 -> {
                        iconValue = composite.D(descriptor, 6)
                        seenValue = seenValue or 64
                    }
                    else -> {
                        throw m_2(elementIndex)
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
        composite.m(descriptor)
        // The mask goes along so the constructor can reject absent fields. An absent total would
        // otherwise pass silently as 0.
        return OrderData(seen, uuid, title, status, createdAt, total, receiptUrl, icon)
    }

    /**
     * All entries are string serializers except index 4, which is total as Int. The order must
     * match the descriptor.
     */
    override fun c(): Array<kotlinx.serialization.KSerializer<*>> {
        val serializers = arrayOfNulls<kotlinx.serialization.KSerializer<*>>(7)
        val stringSerializer = p0_2.a
        serializers[0] = stringSerializer
        serializers[1] = stringSerializer
        serializers[2] = stringSerializer
        serializers[3] = stringSerializer
        serializers[4] = J_2.a
        serializers[5] = stringSerializer
        serializers[6] = stringSerializer
        @Suppress("UNCHECKED_CAST")
        return serializers as Array<kotlinx.serialization.KSerializer<*>>
    }

    override fun d(encoder: e_2, value: OrderData) {
        val descriptor = this.descriptor
        val composite = encoder.h(descriptor)
        composite.l(descriptor, 0, value.uuid)
        composite.l(descriptor, 1, value.title)
        composite.l(descriptor, 2, value.status)
        composite.l(descriptor, 3, value.createdAt)
        // Unlike the l calls, k takes the index first and the descriptor last.
        composite.k(4, value.total, descriptor)
        composite.l(descriptor, 5, value.receiptUrl)
        composite.l(descriptor, 6, value.icon)
        composite.m(descriptor)
    }
}
