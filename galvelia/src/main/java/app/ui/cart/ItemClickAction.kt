package app.ui.cart

import tags.Tag

/**
 * R8's merged group of chip click actions; kind 1, a delivery time's chip: the option goes to the
 * select callback (the delivery's actions are captured but not needed to choose it).
 */
class ItemClickAction(
    private val tag: Tag,
    private val selectCallback: (Any?) -> Unit,
    private val actions: () -> Any?,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        selectCallback(tag)
    }
}
