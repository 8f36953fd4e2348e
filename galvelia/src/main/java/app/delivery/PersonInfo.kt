/*
 * Immutable name-and-phone pair, both non-null strings; two instances are equal when both match.
 */
package app.delivery

data class PersonInfo(
    val name: String,
    val phone: String
)
