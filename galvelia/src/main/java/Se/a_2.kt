package Se

import app.order.model.OrderData

/** R8's merged group of lazy-list key selectors; kind 12 keys an order of the history by its uuid. */
class a_2(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as OrderData).uuid
}
