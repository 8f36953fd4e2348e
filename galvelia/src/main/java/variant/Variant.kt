/*
 * Named variant with two enabled flags and an optional payload; toString prints all four fields.
 */
package variant

internal data class Variant(
    val name: String,
    val enabled: Boolean,
    val featureEnabled: Boolean,
    val payload: VariantPayload?
) {
    override fun toString() =
        "Variant(name=$name, enabled=$enabled, featureEnabled=$featureEnabled, payload=$payload)"
}
