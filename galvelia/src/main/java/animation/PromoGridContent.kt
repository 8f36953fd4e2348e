package animation

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.grid.SpanLambda
import app.lists.ItemKeyProvider
import app.model.promo.PromoBannerContent
import app.model.promo.PromoFooter
import app.model.promo.PromoListState
import app.notifications.ui.ItemContent as PromoItemContent

/**
 * The promotions' grid (a LazyGridScope block): the applied promotion's banner across the line
 * while there is one (a tap calls [second]), each promotion's card (a tap hands it to [third]),
 * then the footer across the line; [first] is the list's state. Kind 10 of R8's merged lambda
 * group animation.ComposeLambda, moved out of it (that group mostly holds Compottie's evaluators).
 */
class PromoGridContent(val first: Any?, val second: Any?, val third: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val third = this.third
        val second = this.second
        val first = this.first
        run {
                val scope = p1 as LazyGridScope
                val state = first as PromoListState
                val banner = state.banner
                // The banner item is added only when present; the footer is always last.
                if (banner != null) {
                    val span = SpanLambda(26)
                    val onClick = second as () -> Any?
                    val bannerContent = PromoBannerContent(banner, onClick, 1)
                    scope.item(null, span, null, androidx.compose.runtime.internal.composableLambdaInstance(1319093347, true, bannerContent).asContent())
                }
                val items = state.items
                val size = items.size
                val keys = ItemKeyProvider(9, items)
                val onSelect = third as (Any?) -> Any?
                val itemContent = PromoItemContent(items, onSelect, 2)
                scope.items(size, null, null, keys, androidx.compose.runtime.internal.composableLambdaInstance(699646206, true, itemContent).asContent())
                scope.item(null, SpanLambda(27), null, PromoFooter)
                return Unit
        }
    }
}

/**
 * A composable lambda instance as the content a lazy grid takes: a plain cast (Kotlin's cast to a
 * function type also checks the arity a ComposableLambdaImpl reports, which isn't the item's).
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asContent(): T = this as T
