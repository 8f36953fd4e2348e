package app.ui.actions

/**
 * A click that selects one item: hands [item] to [onSelect]. [kind] is which of the merged
 * callbacks it was (the number input's items pass 5).
 */
class SelectCallback(
    val kind: Int,
    private val onSelect: (Any?) -> Unit,
    private val item: Any?
) : () -> Unit {
    override fun invoke() = onSelect(item)
}
