package keys

import model.Option

/** R8's merged group of lazy-list key selectors; kind 1 keys an option chip by its option's id. */
class OptionKey(val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as Option).id
}
