package app.util

import app.model.menu.CartItem

/** A cart line's key in a lazy list: its uuid. */
class ItemKeyFn(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as CartItem).uuid
}
