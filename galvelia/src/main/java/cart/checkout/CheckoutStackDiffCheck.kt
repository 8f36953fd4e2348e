package cart.checkout

/**
 * Completion callback for stack navigation; the new and old stacks are not used.
 */
class CheckoutStackDiffCheck(val mode: Int) : (Any?, Any?) -> Unit {

    /**
     * The mode is ignored, and nothing happens for any pair of stacks.
     */
    override fun invoke(newStack: Any?, oldStack: Any?) {
        // Nothing to do once navigation has completed.
    }
}
