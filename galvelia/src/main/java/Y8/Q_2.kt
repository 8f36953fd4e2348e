@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Y8

import kotlinx.serialization.json.internal.printQuoted

/**
 * Facade for R8's holder of kotlinx.serialization.json's string helpers: a = printQuoted (the
 * value written to the builder in quotes, escaped as JSON).
 */
object Q_2 {
    @JvmStatic
    fun a(value: String, builder: StringBuilder) {
        builder.printQuoted(value)
    }
}
