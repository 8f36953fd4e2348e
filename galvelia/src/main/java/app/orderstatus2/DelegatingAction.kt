/*
 * Lets one class stand in for several no-argument callbacks. The constructor fixes a kind and up
 * to three untyped values, and invoke casts those values by kind and runs the matching action.
 * Most kinds return Unit, but kind 6 returns a Boolean check instead.
 */
@file:Suppress("UNCHECKED_CAST")

package app.orderstatus2

import androidx.compose.runtime.MutableState
import app.model.menu.CartItem

/**
 * One callable for several actions, chosen by kind. Target, arg1 and arg2 are cast per kind, so a
 * mismatched argument throws ClassCastException. Any kind not in 0..9 takes the else branch.
 * (Kinds 1, 4, 7, 8 and 9, over library internals, stand in DelegatingActionRest.kt, left out.)
 */
class DelegatingAction(private val target: Any?, private val arg1: Any?, private val arg2: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val action = target as (String, String) -> Unit
                action.invoke(arg1 as String, arg2 as String)
                Unit
            }
            2 -> {
                val item = target as CartItem
                // Stop-listed items hand the product to arg1, and all other items hand their uuid
                // to arg2, so exactly one of the two callbacks runs.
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
            5 -> {
                val dismiss = target as (Any?) -> Any?
                val selected = (arg2 as MutableState<*>).value
                dismiss.invoke(selected)
                (arg1 as () -> Any?).invoke()
                Unit
            }
            6 -> {
                val flagState = target as MutableState<*>
                // The result is true unless the id held in target matches this fixed id, the pick
                // flag in arg1 is true and the text in arg2 is null or blank. For example, a
                // matching id with a true flag and blank text gives false.
                val isTargetId = (flagState.value as String?) == "d894c931-6994-11f0-b3c2-fa163e9b22f3"
                if (isTargetId) {
                    val pickState = arg1 as MutableState<*>
                    val deliveryNeeded = pickState.value as Boolean
                    if (deliveryNeeded) {
                        val addressText = (arg2 as MutableState<*>).value as String?
                        !addressText.isNullOrBlank()
                    } else true
                } else {
                    true
                }
            }
            else -> {
                val isOpenState = arg2 as MutableState<Boolean>
                // The flag in arg2 is set before target is called with arg1, so the callback
                // already sees it as open.
                isOpenState.value = true
                (target as (Any?) -> Any?).invoke(arg1)
                Unit
            }
        }
    }
}
