package productdetails.childconfig

/**
 * Stack transformer that opens the configuration on top of the stack (an entry of the same class
 * is taken out first).
 */
internal class ChildConfigTransformer(
    private val config: ChildConfig,
    private val kind: Int,
) : (List<Any?>) -> List<Any?> {
    override fun invoke(stack: List<Any?>): List<Any?> = stack.filterNot { it != null && it::class == config::class } + config
}
