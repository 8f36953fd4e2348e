package app.orderstatus2

class ItemAtLambda(val kind: Int, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A non-numeric value throws ClassCastException, and an out-of-range index throws
        // IndexOutOfBoundsException.
        val index = (value as Number).toInt()
        // Reads the item at the index; the lambda yields no value.
        items[index]
        return null
    }
}
