package app.root

internal class StackChangeHandler(
    private val maxDepth: Int,
) : (List<ChildStackConfig>, List<ChildStackConfig>) -> Unit {

    /**
     * Both stacks are ignored, so any pair is accepted.
     */
    override fun invoke(newStack: List<ChildStackConfig>, oldStack: List<ChildStackConfig>) {
        // Nothing to do once the stack has been changed.
    }
}
