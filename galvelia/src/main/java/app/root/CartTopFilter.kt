package app.root

internal class CartTopFilter(
    private val top: CartConfig,
    private val variant: Int,
) : (List<ChildStackConfig>) -> List<ChildStackConfig> {

    // Pushes [top] unless it is already on top of the stack.
    override fun invoke(stack: List<ChildStackConfig>): List<ChildStackConfig> =
        when {
            // last() throws NoSuchElementException on an empty stack; equal tops never stack
            // twice.
            stack.last() != top -> stack + top
            else -> stack
        }
}
