package app.model.promo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The promo list's slot: enter a promo code, a promotion's details, or confirm replacing the
 * active promo. Saved with [ChildSlotConfigSerializer]. (PromoAction, PromoCodeAction and
 * ReplacePromoAction are the same configs as Java classes.)
 */
sealed interface ChildSlotConfig

@Serializable
@SerialName("ru.galvelia.promo.promolist.impl.PromoListComponentImpl.ChildSlotConfig.PromoCode")
object PromoCode : ChildSlotConfig

@Serializable
@SerialName("ru.galvelia.promo.promolist.impl.PromoListComponentImpl.ChildSlotConfig.ReplacePromo")
object ReplacePromo : ChildSlotConfig
