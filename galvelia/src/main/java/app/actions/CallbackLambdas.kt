package app.actions

/**
 * R8-merged click lambdas by [kind]: 15 (a home category tab) and 16 (a filter chip) hand the
 * tapped [item] to [callback].
 */
class CallbackLambdas(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
    private val item: Any?,
) : () -> Unit {
    override fun invoke() = callback(item)
}
