package R

/**
 * R8's merged group of lazy-list item keys (kind 12: the order history): the key of the item at an
 * index, as its key selector gives it.
 */
class e_2(val kind: Int, val keySelector: (Any?) -> Any, val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index])
}
