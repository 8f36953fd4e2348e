/*
 * Renders one row of a lazy list. invoke takes the item scope, the row index, the composer and the
 * change bits, records whether the scope and index changed, and then either draws the item at that
 * index or skips the group. Kind 0 treats items as DetailItem and passes title and subtitle on,
 * while any other kind treats them as Dp sizes.
 */
package app.orderstatus2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import details.DetailItem

class ItemPanelLambda(private val kind: Int, val items: List<*>) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        scopeArg: Any?,
        indexArg: Any?,
        composerRaw: Any?,
        changedArg: Any?
    ): Any? {
        val scope = scopeArg as LazyItemScope
        val paraIndex = (indexArg as Number).toInt()
        val composer = composerRaw as Composer
        val changed = (changedArg as Number).toInt()
        return when (kind) {
            0 -> {
                var paraChanged = changed
                // Masks 6 and 0x30 cover the scope and index slots. When the caller left those
                // slots empty, the composer is asked, which sets 4 or 32 when the value changed
                // and 2 or 16 when it did not.
                if ((changed and 6) == 0) {
                    paraChanged = paraChanged or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    paraChanged = paraChanged or if (composer.changed(paraIndex)) 32 else 16
                }
                // The body runs unless the masked bits equal exactly 0x92. For example, changed 0
                // with both values unchanged gives 0x12, which masks to 0x12 and not 0x92, so the
                // body still runs.
                if (composer.shouldExecute((paraChanged and 0x93) != 0x92, paraChanged and 1)) {
                    val item = items[paraIndex] as DetailItem
                    composer.startReplaceGroup(-1303754581)
                    j0.b_2.f(item.title, item.subtitle, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // Skipping leaves the content already emitted for this group in place.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                var paraChanged = changed
                if ((changed and 6) == 0) {
                    paraChanged = paraChanged or if (composer.changed(scope)) 4 else 2
                }
                if ((changed and 0x30) == 0) {
                    paraChanged = paraChanged or if (composer.changed(paraIndex)) 32 else 16
                }
                if (composer.shouldExecute((paraChanged and 0x93) != 0x92, paraChanged and 1)) {
                    // Only the Dp's value is taken, and a new Dp is built from it for the call.
                    val size = (items[paraIndex] as androidx.compose.ui.unit.Dp).value
                    composer.startReplaceGroup(-867092622)
                    android.support.v4.media.session.a_2.l(
                        null,
                        androidx.compose.ui.unit.Dp(size),
                        33f, null,
                        null, composer, 384, 25
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
