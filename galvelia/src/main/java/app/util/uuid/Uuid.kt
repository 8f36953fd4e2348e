/*
 * Value type for a 128-bit identifier stored as two unsigned 64-bit halves. Its text form,
 * equality, hashing and ordering are all derived from those two halves.
 */
package app.util.uuid

import java.io.Serializable
import jaldemex.CollectionHelpers

public class Uuid(public val mostSigBits: ULong, public val leastSigBits: ULong) : Comparable<Uuid>, Serializable {

    // Hex groups of 8-4-4-4-12 digits separated by hyphens
    override fun toString(): String {
        // The buffer is 36 bytes: 32 hex digits plus four hyphens at indices 8, 13, 18 and 23.
        // Each writeHex call starts just after the preceding hyphen.
        val bytes = ByteArray(36)
        CollectionHelpers.writeHex(mostSigBits.toLong(), bytes, 0, 0, 4)
        bytes[8] = '-'.code.toByte()
        CollectionHelpers.writeHex(mostSigBits.toLong(), bytes, 9, 4, 6)
        bytes[13] = '-'.code.toByte()
        CollectionHelpers.writeHex(mostSigBits.toLong(), bytes, 14, 6, 8)
        bytes[18] = '-'.code.toByte()
        CollectionHelpers.writeHex(leastSigBits.toLong(), bytes, 19, 0, 2)
        bytes[23] = '-'.code.toByte()
        CollectionHelpers.writeHex(leastSigBits.toLong(), bytes, 24, 2, 8)
        return bytes.decodeToString()
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is Uuid && mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits

    override fun hashCode(): Int {
        return (mostSigBits xor leastSigBits).hashCode()
    }

    /**
     * Halves compare as unsigned values, so a set high bit sorts last: 0x8000000000000000 comes
     * after 0x7FFFFFFFFFFFFFFF.
     */
    override fun compareTo(other: Uuid): Int = when {
        mostSigBits != other.mostSigBits -> mostSigBits.compareTo(other.mostSigBits)
        else -> leastSigBits.compareTo(other.leastSigBits)
    }

    public companion object {
        public val NIL: Uuid = Uuid(0u, 0u)
    }
}
