/*
 * Child-slot configuration that carries the Promotion whose details the slot shows.
 */
package promolist

import app.promotion.Promotion
import kotlinx.serialization.Serializable
import promolist.PromoListComponent.ChildSlotConfig

@Serializable
data class PromoDetail(val promo: Promotion) : ChildSlotConfig
