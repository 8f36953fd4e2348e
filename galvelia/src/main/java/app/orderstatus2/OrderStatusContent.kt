/*
 * Builds the order status body for an animated content slot, choosing by the Boolean second
 * argument. When it is true, a dispatcher built from the state and the action callback is
 * remembered and passed, with padding and spacing, to A4.b_2.c. When it is false, a single layout
 * node is emitted with a modifier built from 200f and 1f, and jaldemex.J_2.a is called inside it.
 * Each branch has its own replace group, so switching between them replaces the content.
 */
@file:Suppress("UNCHECKED_CAST")

package app.orderstatus2

import androidx.compose.runtime.Composer
import app.crash.handler.OrderStatusItems as ActionDispatcher
import androidx.compose.foundation.layout.c_2

class OrderStatusContent(
    private val state: OrderStatusState,
    private val onAction: (String, String) -> Unit,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(animatedScope: Any?, isVisible: Any?, composerRaw: Any?, changedArg: Any?): Any? {
        val sharedView = isVisible as Boolean
        val paraComposer = composerRaw as Composer

        if (sharedView) {
            paraComposer.startReplaceGroup(1606983157)

            val contentPadding = y.e0_2(30f, 16f, 30f, 16f)
            val itemSpacing = y.n_2.g(16f)
            val fillModifier = c_2.c

            paraComposer.startReplaceGroup(-1633490746)
            val paraState = state
            // The non-short-circuit or makes both changed calls run every time, so each one keeps
            // its slot. A new dispatcher is built on the first pass, when the remembered slot is
            // Empty, or whenever state or onAction differ.
            val captured = paraComposer.changed(paraState) or paraComposer.changed(onAction)
            var content = paraComposer.rememberedValue()
            if (captured || content == androidx.compose.runtime.Composer.Empty) {
                content = ActionDispatcher(3, paraState, onAction)
                paraComposer.updateRememberedValue(content)
            }
            val callback = content as (Any?) -> Any?
            paraComposer.endReplaceGroup()

            A4.b_2.c(
                fillModifier,
                null,
                contentPadding,
                false,
                itemSpacing,
                null,
                null,
                false,
                null,
                callback,
                paraComposer,
                24966,
                490,
            )

            paraComposer.endReplaceGroup()
        } else {
            paraComposer.startReplaceGroup(1608831935)

            val columnModifier = c_2.d(
                c_2.e(d0.m_2.b, 200f), 1f
            )
            val boxMeasurePolicy = y.r_2.d(d0.c_2.e, false)
            val currentCompositeKeyHash = paraComposer.compoundKeyHash
            val localMap = paraComposer.currentCompositionLocalMap
            val materializedModifier = d0.a_2.d(paraComposer, columnModifier)

            val setContentBlock = B0.j_2.b
            // The node must be started before its settings are written and closed by endNode after
            // the child call. It is created on first insertion and reused afterwards.
            paraComposer.startReusableNode()
            if (paraComposer.inserting) {
                paraComposer.createNode(setContentBlock)
            } else {
                paraComposer.useNode()
            }
            R.b_2.z(paraComposer, B0.j_2.f, boxMeasurePolicy)
            R.b_2.z(paraComposer, B0.j_2.e, localMap)
            val setCompositeKeyHash = B0.j_2.g

            // The key hash is written on insert, or when the remembered value differs from the
            // current hash.
            if (paraComposer.inserting || paraComposer.rememberedValue() != currentCompositeKeyHash) {
                m3.a_2.t(currentCompositeKeyHash, paraComposer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            R.b_2.z(paraComposer, B0.j_2.d, materializedModifier)

            jaldemex.J_2.a(0, 1, paraComposer, null)
            paraComposer.endNode()
            paraComposer.endReplaceGroup()
        }
        return Unit
    }
}
