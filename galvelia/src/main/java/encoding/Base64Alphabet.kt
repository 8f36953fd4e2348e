/*
 * Holds the standard Base64 alphabet and a table mapping each character code 0–127 to its index
 * there, or -1 when absent.
 */
package encoding

object Base64Alphabet {
    val alphabet: CharArray
    val decodeTable: IntArray

    init {
        val value = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()
        this.alphabet = value
        val table = IntArray(128)
        for (i in 0 until 128) {
            table[i] = value.indexOf(i.toChar())
        }
        this.decodeTable = table
    }
}
