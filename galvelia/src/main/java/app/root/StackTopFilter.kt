package app.root

/** Pushes [target] onto the stack unless it is already on top. */
class StackTopFilter(
    private val target: Promo,
    val variant: Int
) : (List<Promo>) -> List<Promo> {
    /**
     * Equality uses equals(), so only a repeat on top is skipped; the unchanged list is returned.
     */
    override fun invoke(stack: List<Promo>): List<Promo> =
        if (stack.lastOrNull() != target) stack + target else stack
}
