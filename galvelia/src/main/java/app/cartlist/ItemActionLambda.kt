/*
 * Adapts a one-argument callback to two actions chosen by kind. Kind 0 converts the argument to
 * Int and calls target with the cart item's uuid and that number. Any other kind calls link on
 * target, a TypeRegistry, with item and the argument.
 */
package app.cartlist

import app.model.menu.CartItem
import app.types.TypeRef
import app.types.TypeRegistry

/**
 * Single-argument callback; [kind] selects the variant.
 */
class ItemActionLambda(
    private val kind: Int,
    private val target: Any,
    private val item: Any
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                // Any Number type is accepted; toInt truncates, so 2.7 becomes 2.
                val index = (p1 as Number).toInt()
                val uuid = (item as CartItem).uuid
                @Suppress("UNCHECKED_CAST")
                val callback = target as (String, Int) -> Unit
                callback(uuid, index)
            }
            else -> {
                val second = p1 as TypeRef
                (target as TypeRegistry).link(item as TypeRef, second)
            }
        }
    }
}
