package app.compose2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.productsearch.ProductSearchState
import app.ui.search.ProductSearchComposables

/**
 * The product search field's clear button, shown while the field holds text: ComposeLambdas' kind
 * 12, moved out of that R8-merged group. [f0] is the search's state, [f1] the clearing callback.
 */
class SearchClearButton(val f0: Any?, val f1: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        val `$changed` = (p2 as Number).toInt()

        val `$dirty` = `$changed`

        val `$composer` = p1 as Composer
        if ((`$dirty` and 0b0011) == 0b0010 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        }
            else {
                // The clear button appears only while the search text is non-empty.
                if ((f0 as ProductSearchState).textFieldValue.length > 0) {
                    O.D0.d(
                        f1 as () -> Unit, androidx.compose.foundation.layout.c_2.k(Modifier, 32), false, null, null, ProductSearchComposables.clearIcon,
                        `$composer`, 196656, 28)
                }
                }
    }
}
