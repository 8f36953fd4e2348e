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

/** From the start: what the root opens over everything in its slot, the rating prompt and the support sheet, and their close. */
class SupportJobTest : JobStart() {
    private val slot get() = root.childSlot.value.child?.instance

    @Test
    fun feedbackAndSupportOpenAndClose() {
        home()
        val prompt = MainScope().launch { GlobalContext.get().get<FeedbackPrompter>().maybeShowFeedback() } // the rating prompt
        waitFor { slot is FeedbackComponent }
        (slot as FeedbackComponent).onDismiss()
        waitFor { slot == null && prompt.isCompleted }

        act(0) // the root's support
        waitFor { slot is SupportComponent }
        tap("Suppurt edit") // the sheet's ghost button closes it
        assertNull(root.childSlot.value.child)
    }
}
