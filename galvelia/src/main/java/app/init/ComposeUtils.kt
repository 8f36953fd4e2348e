package app.init

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cartlist.cartString
import app.debounce.SearchJobHolder
import app.promo.ui.PromoCard
import app.promotion.Promotion
import org.jetbrains.compose.resources.stringResource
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
    fun resolveResourceString(resource: Any?, composer: Composer): String = A4.b_2.C(resource as StringResource, composer)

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
                else LazyColumn {
                    items(state.promotions.distinctBy { it.uuid }, key = { it.uuid }) { promo ->
                        PromoCard((if (promo.isActive) "✓ " else "") + promo.title, promo.description, { onAction(promo) })
                    }
                }
            },
        )
    }
}
