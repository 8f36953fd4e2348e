package app.root

/** Navigation completion callback that ignores both stacks. */
class StackChangeHandler2(val variant: Int) : (Any?, Any?) -> Unit {
    /**
     * Deliberately empty, so no work happens after a navigation finishes.
     */
    override fun invoke(newStack: Any?, oldStack: Any?) {}
}
