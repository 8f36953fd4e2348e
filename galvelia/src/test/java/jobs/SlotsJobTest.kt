package jobs

import app.feedback.FeedbackComponent
import app.feedback.FeedbackPrompter
import app.support.SupportComponent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import testing.JobStart

/** From the start, over the home: the rating prompt and the support sheet open in the root's slot and close from their own buttons. */
class SlotsJobTest : JobStart() {
    private val slot get() = root.childSlot.value.child?.instance

    @Test
    fun feedbackAndSupportOpenAndClose() {
        home()
        val prompt = MainScope().launch { GlobalContext.get().get<FeedbackPrompter>().maybeShowFeedback() }
        waitFor { slot is FeedbackComponent }
        (slot as FeedbackComponent).onDismiss()
        waitFor { slot == null && prompt.isCompleted }

        act(0) // the profile's help
        waitFor { slot is SupportComponent }
        (slot as SupportComponent).onDismiss()
        waitFor { slot == null }
        assertNull(root.childSlot.value.child)
    }
}
