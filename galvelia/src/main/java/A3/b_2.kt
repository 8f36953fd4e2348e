package A3

/** R8's lambda group of click actions; [kind] 21 = a modifier option card's tap (the handler gets the option). */
class b_2(private val kind: Int, private val handler: Any?, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            21 -> (handler as (Any?) -> Unit)(item)
        }
    }
}
