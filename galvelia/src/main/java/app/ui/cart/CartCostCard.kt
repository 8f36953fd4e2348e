package app.ui.cart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.card.CardBoxContent
import app.ui.components.ASCardBox

/**
 * The cart's cost card as the cart summary (the merged ComposeLambda's kind 2) calls it: the first
 * commit's CardBoxContent in the kit's card box. Its rows: the order's amount (the lines' sum, what
 * is to pay with the discount), the discount, the delivery while its progress is shown (free once
 * reached), the autoroubles written off ([bonusesEnabled]) or earned, and what is to pay.
 */
fun renderProductModifiers(
    totalCost: Float,
    discount: Float,
    freeDeliveryProgress: Float,
    deliveryPrice: Float,
    bonusesUsed: Float,
    bonusesAdded: Float,
    oldTotal: Float,
    bonusesEnabled: Boolean,
    modifier: Modifier?,
    enableProgress: Boolean,
    composer: Composer,
    changed: Int,
) {
    val rows = CardBoxContent(
        totalCost + discount, deliveryPrice, discount, enableProgress, freeDeliveryProgress,
        bonusesEnabled, bonusesUsed, bonusesAdded, totalCost,
    )
    val content: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        ASCardBox(modifier ?: Modifier, contentPadding = PaddingValues(16.dp), content = rows as @Composable ColumnScope.() -> Unit)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
