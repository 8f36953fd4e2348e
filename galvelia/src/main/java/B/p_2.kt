package B

/**
 * R8's merged group of lazy-list item keys (kind 25: the order status list): the key of the item
 * at an index, as its key selector gives it.
 */
class p_2(val kind: Int, val keySelector: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index])
}
