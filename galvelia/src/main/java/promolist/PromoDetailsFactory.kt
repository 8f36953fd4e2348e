package promolist

import app.cart.PromotionsLoader
import app.cart.ServiceHolder
import app.promo.PromoComponent
import app.promo.details.PromoDetailsDeps
import app.promo.redeemPromo
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import kotlinx.coroutines.launch
import resultsuccess.ActionBinding

/**
 * One promotion's details (app.promo.PromoComponent) for the list's slot: Apply redeems it on the
 * cart; they close with the list's close action.
 */
fun ActionBinding.promoDetailsFactory(context: ComponentContext, deps: PromoDetailsDeps): RenderableComponent {
    lateinit var details: PromoComponent
    details = PromoComponent(context, this, { details.scope.launch { details.redeemPromo() } }, deps.promo, deps.cart, deps.dispatcher)
    return details
}

/** The promotions the cart can take (promo/actions). */
suspend fun ServiceHolder.getPromotions() = PromotionsLoader(this).load()
