package app.actions

/**
 * Stack transformer that brings the configuration to the top: an entry of the same class is taken
 * out of the stack first, so a configuration stands at most once.
 */
class KindCallback(
    val kind: Int,
    val config: Any,
) : (List<Any?>) -> List<Any?> {
    override fun invoke(stack: List<Any?>): List<Any?> = stack.filterNot { it != null && it::class == config::class } + config
}
