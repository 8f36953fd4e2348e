/*
 * Runs one of several zero-argument actions chosen by kind, casting target, arg1 and arg2 to what
 * that kind needs; a kind not handled returns Unit without touching them.
 */
@file:Suppress("UNCHECKED_CAST")

package app.orderstatus2

import A.H_2
import androidx.compose.runtime.MutableState
import R.d0_2
import app.address.model.ClickEvent

/**
 * The rest of R8's merged DelegatingAction (its app actions stand in DelegatingAction.kt): the
 * kinds over library internals (Kamel's disk cache, LazyListState, OkHttp's certificate check, a
 * stdlib helper) and an address event with isActive the tree doesn't hold.
 */
class DelegatingActionRest(private val target: Any?, private val arg1: Any?, private val arg2: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val builder = target as U5.b_2
                U5.i(builder.b, arg1 as A9.C_2, arg2 as A8.A_2)
            }
            4 -> {
                val compareState = arg1 as d0_2
                val previous = compareState.h()
                val orderState = target as H_2
                val currentStart = orderState.d.b.h()
                val remainderState = arg2 as d0_2
                // When previous differs from currentStart, the result is whether compareState's
                // value exceeds currentStart (4 against 2 gives true); otherwise it is whether
                // remainderState's value is at least the current remainder.
                val result = if (previous != currentStart) compareState.h() > orderState.d.b.h() else remainderState.h() >= orderState.d.c.h()
                compareState.i(orderState.d.b.h())
                remainderState.i(orderState.d.c.h())
                result
            }
            7 -> {
                val isDelivery = target as ClickEvent
                // Kind 7 does nothing for an inactive event; an active one sets the flag before
                // the callback receives the event.
                if (isDelivery.isActive) {
                    val needAddressState = arg2 as MutableState<Boolean>
                    needAddressState.value = true
                    (arg1 as (Any?) -> Any?).invoke(isDelivery)
                    Unit
                } else Unit
            }
            8 -> {
                val product = target as m3.b_2
                val checkedState = arg1
                val selectionHolder = arg2 as MutableState<Map<Any?, Any?>>
                if (aa.d_2.J(product.b)) {
                    // Assigning a new map rather than mutating the old one is what lets the
                    // MutableState see the change; minus drops the entry keyed by arg1.
                    selectionHolder.value = selectionHolder.value - checkedState
                } else {
                    selectionHolder.value = selectionHolder.value +
                        (checkedState to m3.b_2(product.a, product.b, product.c, null))
                }
                Unit
            }
            9 -> {
                // The !! throws if the target's helper is null.
                val helper = (target as j9.j_2).b!!
                val entries = (arg1 as j9.q_2).a()
                helper.s((arg2 as j9.a_2).h.d, entries)
            }
            else -> Unit
        }
    }
}
