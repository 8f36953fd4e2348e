/*
 * Slot config that opens the detail screen of one promotion, carrying that promotion.
 */
package app.model.promo

import app.promotion.Promotion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.galvelia.promo.promolist.impl.PromoListComponentImpl.ChildSlotConfig.PromoDetail")
internal data class PromoDetail(
    val promo: Promotion
) : ChildSlotConfig {

    companion object
}
