package A3

import details.DetailItem

/** R8's merged group of lazy-list key selectors; kind 20 keys an order status line by its title. */
class k_2(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as DetailItem).title
}
