package D

/**
 * R8's merged group of lazy-list content types (kind 8: the order history): every item of [items]
 * is of one type, so none is given.
 */
class u_2(val items: List<*>, val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
