@file:Suppress("UNCHECKED_CAST")

package app.orderstatus2

import A.H_2
import androidx.compose.runtime.MutableState
import R.d0_2
import app.address.model.ClickEvent
import app.model.menu.CartItem

/**
 * One callable for several actions, chosen by kind. Target, arg1 and arg2 are cast per kind, so a
 * mismatched argument throws ClassCastException. Any kind not in 0..9 takes the else branch.
 */
class DelegatingAction(private val target: Any?, private val arg1: Any?, private val arg2: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val action = target as (String, String) -> Unit
                action.invoke(arg1 as String, arg2 as String)
                Unit
            }
            1 -> {
                val builder = target as U5.b_2
                U5.i(builder.b, arg1 as A9.C_2, arg2 as A8.A_2)
            }
            2 -> {
                val item = target as CartItem
                // Stop-listed items pass their product to arg1; all others pass their uuid to
                // arg2.
                if (item.isInStopList) {
                    (arg1 as (Any?) -> Any?).invoke(item.product)
                } else {
                    (arg2 as (Any?) -> Any?).invoke(item.uuid)
                }
                Unit
            }
            3 -> {
                val setter = target as (String, String) -> Any?
                setter.invoke(arg1 as String, arg2 as String)
                Unit
            }
            4 -> {
                val compareState = arg1 as d0_2
                val previous = compareState.h()
                val orderState = target as H_2
                val currentStart = orderState.d.b.h()
                val remainderState = arg2 as d0_2
                // If the stored start changed since the last call, the starts are compared;
                // otherwise the remainders are. Both stored values are then refreshed, so the next
                // call compares against this one.
                val result = if (previous != currentStart) compareState.h() > orderState.d.b.h() else remainderState.h() >= orderState.d.c.h()
                compareState.i(orderState.d.b.h())
                remainderState.i(orderState.d.c.h())
                result
            }
            5 -> {
                val dismiss = target as (Any?) -> Any?
                val selected = (arg2 as MutableState<*>).value
                dismiss.invoke(selected)
                (arg1 as () -> Any?).invoke()
                Unit
            }
            6 -> {
                val flagState = target as MutableState<*>
                // Only this exact id turns on the address check. Any other value, null included,
                // yields true.
                val isTargetId = (flagState.value as String?) == "d894c931-6994-11f0-b3c2-fa163e9b22f3"
                if (isTargetId) {
                    val pickState = arg1 as MutableState<*>
                    val deliveryNeeded = pickState.value as Boolean
                    // When delivery is needed, the result is true only for a non-blank address.
                    if (deliveryNeeded) {
                        val addressText = (arg2 as MutableState<*>).value as String?
                        !addressText.isNullOrBlank()
                    } else true
                } else {
                    true
                }
            }
            7 -> {
                val isDelivery = target as ClickEvent
                // Inactive events change nothing.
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
                // Toggles the entry keyed by arg1. It is removed when aa.d_2.J(product.b) is true;
                // otherwise it is added as a copy whose fourth field is null.
                if (aa.d_2.J(product.b)) {
                    selectionHolder.value = selectionHolder.value - checkedState
                } else {
                    selectionHolder.value = selectionHolder.value +
                        (checkedState to m3.b_2(product.a, product.b, product.c, null))
                }
                Unit
            }
            9 -> {
                val helper = (target as j9.j_2).b!!
                val entries = (arg1 as j9.q_2).a()
                helper.s((arg2 as j9.a_2).h.d, entries)
            }
            else -> {
                // The state is set to true before target is invoked with arg1.
                val isOpenState = arg2 as MutableState<Boolean>
                isOpenState.value = true
                (target as (Any?) -> Any?).invoke(arg1)
                Unit
            }
        }
    }
}
