/*
 * A child configuration carrying the selected modifier and its list of alternatives;
 * ChangeProductSerializer encodes it and reads the per-field serializer table below.
 */
package productdetails.childconfig

import app.nutrition.ModifierRequestResponse
import navigation.NavigationContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = ChangeProductSerializer::class)
data class ChangeProduct(
    val selectedModifier: ModifierRequestResponse,
    val modifierList: List<ModifierRequestResponse>
) : ChildConfig {
    internal companion object {
        /**
         * Indexed by field position: slot 0 is null because selectedModifier's serializer is named
         * directly, and slot 1 lazily supplies the serializer used for modifierList.
         */
        val childSerializers: Array<Lazy<KSerializer<out Any?>>?> = arrayOf<Lazy<KSerializer<out Any?>>?>(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, NavigationContext(14))
        )
    }
}
