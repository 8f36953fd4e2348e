package app.root

internal class ProductTopFilter(
    private val top: Screen.Product,
    private val variant: Int,
) : (List<Screen>) -> List<Screen> {

    // Pushes [top] unless it is already on top of the stack.
    override fun invoke(stack: List<Screen>): List<Screen> =
        when {
            // last() throws NoSuchElementException on an empty stack; equal tops never stack
            // twice.
            stack.last() != top -> stack + top
            else -> stack
        }
}
