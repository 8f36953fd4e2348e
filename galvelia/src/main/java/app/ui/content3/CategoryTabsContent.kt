package app.ui.content3

import O.u1_2
import androidx.compose.runtime.Composer
import app.actions.CallbackLambdas
import app.catalog.CategoryTab
import app.texts.ContentLambdas
import app.theme.AppColors
import app.theme.LocalAppColors
import app.theme.primary

/**
 * The home's category tabs (a Tab each, the selected one in the primary colour, the others at 0.3
 * alpha; a tap hands the tab to the callback): OrderContentLambda's kind 4, moved out of that
 * R8-merged group. [order_id] is the tabs, [onBack] the selected tab, [onBackClickNew] the callback.
 */
class CategoryTabsContent(
    private val order_id: Any?,
    private val onBack: Any?,
    private val onBackClickNew: Any?,
) : (Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?): Any {
        val `it`: Composer = p0 as Composer
        val `$changed`: Int = (p1 as Number).toInt()
        if (((`$changed` and 0x3) == 0x2) && `it`.skipping) {
            `it`.skipToGroupEnd()
        } else {
            // An empty list emits no tabs. Each tab keeps its own remembered callback
            // slot.
            for (tab in order_id as List<CategoryTab>) {
                val category = tab.category
                val selectedTab = onBack as CategoryTab?
                val selected = category == selectedTab?.category
                val colorsLocal = LocalAppColors
                val selectedColor = (`it`.consume(colorsLocal) as AppColors).primary().shade50
                // Unselected tabs use the selected color passed through k0.r_2.b with
                // 0.3f.
                val unselectedColor =
                    k0.r_2.b(0.3f, (`it`.consume(colorsLocal) as AppColors).primary().shade50)
                `it`.startReplaceGroup(-1633490746)
                val onSelect = onBackClickNew as (Any?) -> Unit
                val changed = `it`.changed(onSelect) or `it`.changedInstance(tab)
                var remembered = `it`.rememberedValue()
                if (changed || remembered === androidx.compose.runtime.Composer.Empty) {
                    // The first argument, 15, selects the body of CallbackLambdas, and 16
                    // does the same in the filter branch. Both also carry the callback and
                    // the tapped item.
                    remembered = CallbackLambdas(15, onSelect, tab)
                    `it`.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                `it`.endReplaceGroup()
                u1_2.b(
                    selected, onClick, null, false,
                    Z.d_2.e(-232592230, ContentLambdas(5, tab), `it`), null,
                    selectedColor, unselectedColor, null, `it`, 24576
                )
            }
        }
        return Unit
    }
}
