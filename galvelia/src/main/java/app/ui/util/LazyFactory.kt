package app.ui.util

import app.model.menu.CardType

/**
 * Static helpers the decompiled classes call: lazy values and the card type of a remote product.
 */
object LazyFactory {

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /**
     * The card type for the backend's card_type value; an unknown value is a plain card.
     */
    @JvmStatic
    fun getSubcategoryProductById(cardType: String): CardType =
        CardType.entries.firstOrNull { it.name.equals(cardType, ignoreCase = true) } ?: CardType.Simple
}
