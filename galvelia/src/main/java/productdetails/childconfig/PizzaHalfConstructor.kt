package productdetails.childconfig

import app.side.Item
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The half-and-half pizza constructor; replacePizzaHalfSide names the half being replaced, or null
 * when a new pizza is built.
 */
@Serializable(with = PizzaHalfConstructorSerializer::class)
data class PizzaHalfConstructor(
    val replacePizzaHalfSide: Item? = null
) : ChildConfig {
    internal companion object {
        /**
         * Indexed by element position: slot 0 is the side's serializer.
         */
        val childSerializers: Array<Lazy<KSerializer<out Any?>>?> = arrayOf<Lazy<KSerializer<out Any?>>?>(
            lazy(LazyThreadSafetyMode.PUBLICATION) { Item.serializer() }
        )
    }
}
