/*
 * Composes one entry of an order list inside a layout node. The entry is a full-width clickable
 * card for orderData with 16 padding, followed by a divider unless it is the last entry. Clicking
 * the card calls onClick with orderData through a remembered ActionThunk.
 */
package app.ui3

import B0.j_2
import O.D0
import androidx.compose.runtime.Composer
import app.order.model.OrderData
import app.ui.cart.ArrayCard
import colors.ColorDefaults
import colors.ColorSet
import colors.Palette
import colors.pick
import d0.m_2
import jaldemex.J_2
import y.n_2
import androidx.compose.foundation.layout.ColumnScope as u_2
import y.x_2

class AsCardBoxContent(
    val orderData: OrderData,
    val onClick: (OrderData) -> Unit,
    val items: List<Any?>,
    val index: Int
) : (u_2, Composer, Int) -> Unit {
    override fun invoke(scope: u_2, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = m_2.b
            val measurePolicy = x_2.a(n_2.c, d0.c_2.m, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = d0.a_2.d(composer, modifier)
            val factory = j_2.b
            // A new node is created only while inserting; otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            R.b_2.z(composer, j_2.f, measurePolicy)
            R.b_2.z(composer, j_2.e, localMap)
            val setCompositeKeyHash = j_2.g
            // The key hash is written again only on first insertion or when the remembered value
            // differs from it.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                m3.a_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            R.b_2.z(composer, j_2.d, materialized)
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            composer.startReplaceGroup(-1633490746)
            val callback = this.onClick
            val callbackChanged = composer.changed(callback)
            val data = this.orderData
            // The ActionThunk is rebuilt only when onClick or orderData changed or nothing is
            // remembered yet, so the click action stays stable across recompositions.
            val invalid = callbackChanged or composer.changed(data)
            var action = composer.rememberedValue()
            if (invalid || action == androidx.compose.runtime.Composer.Empty) {
                action = ActionThunk(callback, data)
                composer.updateRememberedValue(action)
            }
            val onCardClick = action as Function0<*>
            composer.endReplaceGroup()
            val clickable = androidx.compose.foundation.a_2.e(fillWidth, false, null, null, onCardClick, 7)
            val padding = 16f
            ArrayCard.orderCard(data, androidx.compose.foundation.layout.a_2.i(clickable, padding), composer, 0)
            composer.startReplaceGroup(2040753609)
            val list = this.items
            // Divider below every card except the last one.
            if (list.size > 1) {
                val lastIndex = J_2.S(list)
                if (index < lastIndex) {
                    // The color is picked between Palette.outline.lighter and Palette.gray.dark on
                    // the ColorSet read from ColorDefaults.lightLocal.
                    val color = (composer.consume(ColorDefaults.lightLocal) as ColorSet).pick(Palette.outline.lighter, Palette.gray.dark)
                    D0.c(androidx.compose.foundation.layout.a_2.k(modifier, padding, 0.0f, 2), 0.33f, color, composer, 54, 0)
                }
            }
            composer.endReplaceGroup()
            // This closes the node opened by startReusableNode, so the two calls must stay paired.
            composer.endNode()
        }
    }
}
