/*
 * Child configuration for one product plus a canSelect flag, true unless given;
 * ComboProductDetailsSerializer handles its encoding.
 */
package productdetails.childconfig

import app.nutrition.ModifierRequestResponse
import kotlinx.serialization.Serializable

@Serializable(with = ComboProductDetailsSerializer::class)
data class ComboProductDetails(
    val product: ModifierRequestResponse,
    val canSelect: Boolean = true
) : ChildConfig {
    internal companion object
}
