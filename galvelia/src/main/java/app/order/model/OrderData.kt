/*
 * Holds one order record with seven fields and can be serialized with kotlinx.serialization. The
 * extra constructor takes a bitmask of the fields that were read and is the entry point for
 * deserialized data. It passes an incomplete mask to b0_2.k before it casts any field. equals,
 * hashCode and toString each cover all seven fields in declaration order.
 */
package app.order.model

import kotlinx.serialization.Serializable
import W8.b0_2
import util.ResourceReader
import util.HashUtil

@Serializable
data class OrderData(val uuid: String, val title: String, val status: String, val createdAt: String, val total: Int, val receiptUrl: String, val icon: String) {

    // Deserialization constructor: all seven fields must have been read.
    constructor(seen: Int, uuid: String?, title: String?, status: String?, createdAt: String?, total: Int, receiptUrl: String?, icon: String?) : this(
        run {
            // Bit i of seen marks that property i was read, so 127 (0x7f) means all seven were
            // read. If only icon was missing, seen is 63, the test fails, and b0_2.k gets 63, 127
            // and OrderDataSerializer.a().
            if (127 != (seen and 0x7f)) {
                b0_2.k(seen, 127, OrderDataSerializer.a())
            }
            // The mask check sits inside the first argument's run block, so it runs before any of
            // the as-String casts.
            uuid as String
        },
        title as String,
        status as String,
        createdAt as String,
        total,
        receiptUrl as String,
        icon as String
    )

    /**
     * Compares fields in declaration order and returns false at the first field that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OrderData) {
            return false
        }
        val that = other
        val otherUuid = that.uuid
        if (this.uuid != otherUuid) {
            return false
        }
        if (this.title != that.title) {
            return false
        }
        if (this.status != that.status) {
            return false
        }
        if (this.createdAt != that.createdAt) {
            return false
        }
        if (this.total != that.total) {
            return false
        }
        if (this.receiptUrl != that.receiptUrl) {
            return false
        }
        if (this.icon != that.icon) {
            return false
        }
        return true
    }

    /**
     * The uuid hash times 31 seeds the chain. Each later field is folded in by mixHash with 31,
     * using ResourceReader's version for the Int total. The icon hash is added last, with no
     * further multiplication.
     */
    override fun hashCode(): Int {
        val uuidHash = this.uuid.hashCode() * 31
        val withTitle = HashUtil.mixHash(this.title, uuidHash, 31)
        val withStatus = HashUtil.mixHash(this.status, withTitle, 31)
        val withCreatedAt = HashUtil.mixHash(this.createdAt, withStatus, 31)
        val withTotal = ResourceReader.mixHash(this.total, withCreatedAt, 31)
        val withReceiptUrl = HashUtil.mixHash(this.receiptUrl, withTotal, 31)
        return this.icon.hashCode() + withReceiptUrl
    }

    override fun toString(): String {
        return "OrderData(uuid=" + this.uuid + ", title=" + this.title + ", status=" + this.status + ", createdAt=" + this.createdAt + ", total=" + this.total + ", receiptUrl=" + this.receiptUrl + ", icon=" + this.icon + ")"
    }

    companion object
}
