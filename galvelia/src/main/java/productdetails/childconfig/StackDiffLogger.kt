package productdetails.childconfig

import functions.BiCallback

/**
 * Completion callback for stack transformers. Every kind behaves the same.
 */
internal class StackDiffLogger(private val kind: Int): BiCallback<List<Any?>, List<Any?>> {
    override fun invoke(newStack: List<Any?>, oldStack: List<Any?>) {
        // Navigation completion callback; nothing to do once the stack has changed.
    }

}
