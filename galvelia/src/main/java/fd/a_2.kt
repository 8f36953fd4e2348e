package fd

/** The option card badge's click (R8's lambda): hands the option to onChangeClick. */
class a_2(private val onChangeClick: Any, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onChangeClick as (Any?) -> Any?)(item)
    }
}
