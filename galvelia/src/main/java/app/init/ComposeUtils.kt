package app.init

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.cartlist.cartString
import app.debounce.SearchJobHolder
import app.promo.ui.PromoCard
import app.promotion.Promotion
import org.jetbrains.compose.resources.stringResource
import promolist.PromoCardLambda
import promolist.PromoListState
import resultsuccess.ActionBinding
import org.jetbrains.compose.resources.StringResource
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

/**
 * Shared helpers the screens call through this holder.
 */
object ComposeUtils {
    /** A debounced call of block on scope: see [SearchJobHolder]. */
    fun debounceFlow(scope: CoroutineScope, delay: Duration, block: suspend () -> Unit): SearchJobHolder =
        SearchJobHolder(scope, delay, block)

    /** The text of a string resource, read with the caller's composer (stringResource). */
    fun resolveResourceString(resource: StringResource, composer: Composer): String = A4.b_2.C(resource, composer)

    /** The same, for a resource holder's lazy value (a StringResource). */
    fun resolveResourceString(resource: Any?, composer: Composer): String = resolveResourceString(resource as StringResource, composer)

    /** The text of a resource holder's string (resolveResourceString), under the name the cart's parts call. */
    fun resolveString(resource: Any?, composer: Composer): String = resolveResourceString(resource, composer)

    /** The text of a string resource (stringResource), in a composable. */
    @Composable
    fun resolveResourceString(resource: StringResource): String = stringResource(resource)

    /**
     * A promotion's card in a list (PromoCard), as the decompiled list lambdas call it with an
     * explicit composer: the promotion, what a tap hands it to, the title's accent colour, the
     * modifier, whether the applied one is marked (a ✓ before its title), then two slots the tree
     * leaves at their defaults; `default` marks the arguments left at their defaults.
     */
    @JvmStatic
    fun renderPromoCard(
        promo: Promotion, onClick: Any, accent: Color, modifier: Modifier?, marksApplied: Boolean,
        unused5: Long, unused6: Float, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            PromoCard(
                (if (default and 0x10 == 0 && marksApplied && promo.isActive) "✓ " else "") + promo.title,
                promo.description,
                { @Suppress("UNCHECKED_CAST") (onClick as (Promotion) -> Any?)(promo) },
                if (default and 0x8 != 0 || modifier == null) Modifier else modifier,
                accent,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The same card with the accent as a packed colour (a colour set's pick). */
    @JvmStatic
    fun renderPromoCard(
        promo: Promotion, onClick: Any, accent: Long, modifier: Modifier?, marksApplied: Boolean,
        unused5: Long, unused6: Float, composer: Composer, changed: Int, default: Int,
    ) = renderPromoCard(promo, onClick, Color(accent.toULong()), modifier, marksApplied, unused5, unused6, composer, changed, default)

    /**
     * The cart's promotions as a sheet over the cart list: a card for each (once per uuid), the
     * applied one marked; a tap passes the promotion to onAction, Close calls action.
     */
    @Composable
    fun renderPromoSheet(action: ActionBinding, onAction: (Promotion) -> Unit, modifier: Modifier, state: PromoListState) {
        AlertDialog(
            onDismissRequest = action,
            confirmButton = { TextButton(action) { Text(stringResource(cartString("text_close", 6385, 38))) } },
            modifier = modifier,
            title = { Text(stringResource(cartString("promo", 5391, 29))) },
            text = {
                if (state.isLoading || state.activatePromoLoading) CircularProgressIndicator()
                else {
                    // Each one as the first commit's promo list lambda draws it (PromoCardLambda: the
                    // card with the applied one marked).
                    val promotions = ArrayList(state.promotions.distinctBy { it.uuid })
                    @Suppress("UNCHECKED_CAST")
                    val card = PromoCardLambda(promotions, onAction) as @Composable LazyItemScope.(Int) -> Unit
                    LazyColumn { items(promotions.size, key = { promotions[it].uuid }, itemContent = card) }
                }
            },
        )
    }
}
