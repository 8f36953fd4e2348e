/*
 * Wraps an optional error text; data class equality compares instances by that text.
 */
package app.error

data class CodeError(val text: String?) {
}
