package app.root

internal class StackChangeHandler(
    private val maxDepth: Int,
) : (List<Screen>, List<Screen>) -> Unit {

    /**
     * Both stacks are ignored, so any pair is accepted.
     */
    override fun invoke(newStack: List<Screen>, oldStack: List<Screen>) {
        // Nothing to do once the stack has been changed.
    }
}
