/*
 * Names which dialog or sheet the cart list's slot shows: equipment notice, merge notice, promo
 * entry, promo list or replacements. Each case is serializable under a fixed name, so a saved slot
 * can be read back.
 */
package app.cartlist

import app.model.menu.Product
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName strings are the stored type names; renaming one leaves an already saved slot
 * unreadable.
 */
@Serializable
@SerialName("ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig")
sealed interface ChildSlotConfig {

    @Serializable
    @SerialName("ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig.Equipment")
    object Equipment : ChildSlotConfig

    @Serializable
    @SerialName("ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig.MergeNotification")
    object MergeNotification : ChildSlotConfig

    @Serializable
    @SerialName("ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig.Promo")
    object Promo : ChildSlotConfig

    @Serializable
    @SerialName("ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig.PromoList")
    object PromoList : ChildSlotConfig

    /**
     * Alone carries data: the unavailable product, which must itself be serializable.
     */
    @Serializable
    @SerialName("ru.galvelia.cart.checkout.impl.cartlist.CartListComponentImpl.ChildSlotConfig.Replacement")
    data class Replacement(
        val unavailableProduct: Product,
    ) : ChildSlotConfig
}
