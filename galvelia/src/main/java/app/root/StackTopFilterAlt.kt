package app.root

/** Pushes [target] onto the stack unless it is already on top. */
class StackTopFilterAlt(
    private val target: ReceivingMethod,
    val variant: Int
) : (List<ChildStackConfig>) -> List<ChildStackConfig> {
    /**
     * Equality uses equals(), so only a repeat on top is skipped; the unchanged list is returned.
     */
    override fun invoke(stack: List<ChildStackConfig>): List<ChildStackConfig> =
        if (stack.lastOrNull() != target) stack + target else stack
}
