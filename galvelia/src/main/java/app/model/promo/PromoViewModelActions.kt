package app.model.promo

import android.content.Context
import android.content.Intent
import app.promotion.Promotion
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network.ApiException
import org.koin.core.context.GlobalContext

// The promo list's actions on its view model (PromoListComponentImpl and its slot children call them).

/** The promo list's state (the view model's state flow). */
@Suppress("UNCHECKED_CAST")
val PromoViewModel.promoListFlow: StateFlow<PromoListState>
    get() = stateFlow as StateFlow<PromoListState>

private fun PromoViewModel.send(request: suspend () -> Result<*>) {
    scope.launch { (request().exceptionOrNull() as? ApiException)?.let { mapper.report(it.userMessage) } }
}

/**
 * Puts the promo code on the cart; a refusal is reported. isPromoFromClipboard, origin and
 * promoScreenView describe where the code came from (for metrics; no promo event is sent in this
 * build).
 */
fun PromoViewModel.applyPromo(promoId: String, isPromoFromClipboard: Boolean, origin: String, promoScreenView: String?) {
    send { service.refreshCart(promoId) }
}

/** Takes the active promo off the cart. */
fun PromoViewModel.onCancelPromo() {
    send { service.cancelPromoCode() }
}

/**
 * An entered code: a listed promotion with that code opens (canApply true: no promo is active yet,
 * so its details; false: the replace prompt); any other code is put on the cart at once.
 */
fun PromoViewModel.submitPromoCode(code: String, onFound: (Boolean, Promotion) -> Unit) {
    val state = promoListFlow.value
    val promotion = state.promotions.firstOrNull { it.code.equals(code.trim(), ignoreCase = true) }
    if (promotion != null) onFound(state.activePromoInfo == null, promotion)
    else applyPromo(code.trim(), false, "promo_code", null)
}

/** Shares the promotion's title and code through the system's share sheet. */
fun PromoViewModel.sharePromo(promotion: Promotion) {
    val context = GlobalContext.get().get<Context>()
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, promotion.title + ": " + promotion.code)
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
