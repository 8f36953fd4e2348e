@file:Suppress("UNCHECKED_CAST")

package app.crash.handler

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.actions.ActionHandler
import app.config.item
import app.config.items
import app.orderstatus2.ItemAtLambda
import app.orderstatus2.ItemPanelLambda
import app.orderstatus2.OrderStatusState
import summary.ComposeLambda
import app.franchise.ComposeLambda as FranchiseLambda

/**
 * The order status list's content (moved out of R8's merged ActionDispatcher, kind 3, which stays
 * left out): the status's detail lines, the remaining time while the order has an expiry time,
 * then the footer (the receipt button and the footer text). The caller still names the group and
 * its kind; [owner] is the status, [arg] its onAction(label, value).
 */
class OrderStatusItems(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        val builder = p as LazyListScope
        val self = owner as OrderStatusState
        val items = self.details
        val keySelector = A3.k_2(20)
        val size = items.size
        val key = B.p_2(25, keySelector, items)
        val contentType = ItemAtLambda(0, items)
        val content = ItemPanelLambda(0, items)
        builder.items(size, key, contentType, composableLambdaInstance(-632812321, true, content))

        val latest = self.timeExpired
        // The remaining-time row is added only for a non-null, non-zero expiry time. The footer
        // below is always added last.
        if (latest != null && latest != 0L) {
            val totalContent = ComposeLambda(1, self)
            builder.item(null, composableLambdaInstance(-398031538, true, totalContent))
        }

        val scope = arg as ActionHandler
        val footer = FranchiseLambda(1, self, scope)
        builder.item(null, composableLambdaInstance(1753764873, true, footer))
        return Unit
    }
}
