package app.ui.util

import app.model.menu.CardType
import lazy.LazyValue

/**
 * Static helpers the decompiled classes call: lazy values and the card type of a remote product.
 */
object LazyFactory {

    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    /** The value [initializer] builds on first read, built once (synchronized). */
    @JvmStatic
    fun <T> lazyOf(initializer: () -> T): LazyValue<T> = object : LazyValue<T>, Lazy<T> by kotlin.lazy(initializer) {}

    /** [lazyOf] under the name the resource key holders call. */
    @JvmStatic
    fun <T> create(initializer: () -> T): LazyValue<T> = lazyOf(initializer)

    /**
     * The card type for the backend's card_type value; an unknown value is a plain card.
     */
    @JvmStatic
    fun getSubcategoryProductById(cardType: String): CardType =
        CardType.entries.firstOrNull { it.name.equals(cardType, ignoreCase = true) } ?: CardType.Simple

    /** The kit's button with an explicit composer, as the replacement screen calls it (A5.V_2.a). */
    fun button(
        style: Le.s_2, modifier: androidx.compose.ui.Modifier?, text: String, unused3: Any?, unused4: Any?, unused5: Boolean,
        enabled: Boolean, loading: Boolean, countdown: String?, showCountdown: Boolean, onClick: Any,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = A5.V_2.a(style, modifier, text, unused3, unused4, unused5, enabled, loading, countdown, showCountdown, onClick, composer, changed, changed1, default)
}
