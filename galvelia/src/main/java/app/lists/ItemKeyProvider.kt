package app.lists

/**
 * R8's merged content-type lambdas of the app's lazy lists and grids over [items] (kind 9: the
 * promotions; kind 3: the replacements): an item's content type is its class.
 */
class ItemKeyProvider(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index]?.javaClass
}
