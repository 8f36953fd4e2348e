/*
 * Pairs a field's entered text with whether that field is flagged in error.
 */
package app.delivery

data class InputState(
    val value: String,
    val isError: Boolean
)
