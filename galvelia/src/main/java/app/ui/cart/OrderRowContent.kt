/*
 * Draws one order row of a lazy list: the order at the index, a card shape chosen by the row's
 * place in the payload list, and AsCardBoxContent with the click callback inside.
 */
package app.ui.cart

import A5.X_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import app.order.model.OrderData
import app.ui3.AsCardBoxContent
import d0.m_2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * A row of the profile's order history (moved out of R8's merged ItemContentLambda, its case 2):
 * the order's card content in the kit's card, rounded so that the rows join into one card. The
 * items are the orders, payload the list the rows are counted in, state the click.
 */
class OrderRowContent(val items: List<*>, val payload: Any?, val state: Any?, val caseIndex: Int) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        // Only caseIndex 2 draws; any other value does nothing.
        when (this.caseIndex) {
            2 -> {
                val scope = scopeArg as androidx.compose.foundation.lazy.LazyItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                var flags: Int
                // Unset scope bits (mask 6) become 4 if the scope changed, 2 if not; the index
                // bits (mask 0x30) likewise become 32 or 16.
                if ((changed and 6) == 0) {
                    flags = changed or (if (!composer.changed(scope)) 2 else 4)
                } else {
                    flags = changed
                }
                if ((changed and 0x30) == 0) {
                    flags = flags or (if (composer.changed(index)) 32 else 16)
                }
                // The body is skipped only when the masked flags equal 146; changed 0 with scope
                // and index unchanged gives 18, so it runs.
                if (composer.shouldExecute((flags and 0x93) != 146, flags and 1)) {
                    // items must be a java.util.ArrayList of OrderData, or the casts throw.
                    val order = (this.items as java.util.ArrayList<*>)[index] as OrderData
                    composer.startReplaceGroup(-1380420403)
                    val list = this.payload as List<*>
                    val shape: G.d_2
                    // A lone row passes 16 to b; the first row passes 16 for its first two values,
                    // the last row for its last two, and a middle row 0.
                    if (list.size == 1) {
                        shape = G.e_2.b(16f)
                    } else if (index == 0) {
                        val radius = 16.toFloat()
                        shape = G.e_2.c(radius, radius, 0.0f, 0.0f, 12)
                    } else if (index == list.lastIndex) {
                        val radius = 16.toFloat()
                        shape = G.e_2.c(0.0f, 0.0f, radius, radius, 3)
                    } else {
                        shape = G.e_2.b(0f)
                    }
                    X_2.a(a_2.k(m_2.b, 16f, 0.0f, 2), shape, null, null, Z.d_2.e(1913572932, AsCardBoxContent(order, this.state as (Any?) -> Unit, list, index), composer), composer, 24582, 12)
                    composer.endReplaceGroup()
                    return
                }
                composer.skipToGroupEnd()
                return
            }
        }
    }
}
