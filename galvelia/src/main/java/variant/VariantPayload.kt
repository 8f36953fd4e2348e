/*
 * A typed value carried by a Variant, with type and value both kept as strings.
 */
package variant

internal data class VariantPayload(
    val type: String,
    val value: String
)
