package app.actions

import app.screens.MainScreenStack

/**
 * The root component as FeedbackPrompter's session (kind 15): prompts open in its slot.
 */
class FeedbackAction(
    val kind: Int,
    val receiver: Any,
) : MainScreenStack {
    override val deps: Any
        get() = receiver
}
