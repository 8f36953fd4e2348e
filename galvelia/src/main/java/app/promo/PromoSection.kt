/*
 * Wraps PromoDetails in a composable lambda, passing expanded as its loading flag and onAction as
 * redeem. No modifier is passed.
 */
package app.promo

import androidx.compose.runtime.Composable
import app.promotion.Promotion

fun PromoSection(
    promo: Promotion,
    expanded: Boolean,
    onAction: () -> Unit,
    onDismiss: () -> Unit
): @Composable (() -> Unit) = {
    PromoDetails(
        promo = promo,
        loading = expanded,
        onDismiss = onDismiss,
        onRedeem = onAction,

    )
}
