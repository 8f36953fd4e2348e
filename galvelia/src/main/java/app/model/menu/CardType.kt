package app.model.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a product card is built: a plain product, a pizza, a pizza half or a combo set.
 * The wire value is the backend's card_type.
 */
@Serializable
enum class CardType {
    @SerialName("simple") Simple,
    @SerialName("pizza") Pizza,
    @SerialName("half") Half,
    @SerialName("combo") Combo;

    companion object {
        /**
         * One shared serializer, created on first use.
         */
        @JvmField
        val lazySerializer: Lazy<kotlinx.serialization.KSerializer<CardType>> =
            lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
