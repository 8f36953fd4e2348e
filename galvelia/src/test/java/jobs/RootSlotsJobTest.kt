package jobs

import android.content.Intent
import app.feedback.FeedbackComponent
import app.feedback.FeedbackPrompter
import app.startup.HardUpdateComponent
import app.support.SupportComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import testing.JobStart

/** From the start: what the root opens over everything, the hard update (whose only way on is the store), the rating prompt and the support sheet. */
class RootSlotsJobTest : JobStart() {
    @Test
    fun theHardUpdateOpensTheStore() {
        home()
        act(12)
        val update = screen<HardUpdateComponent>()
        shows("Эта версия приложения устарела, обновите его", "Обновить")
        update.onUpdate()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity.application).nextStartedActivity.action)
    }

    @Test
    fun feedbackAndSupportOpenAndClose() {
        home()
        val prompt = MainScope().launch { GlobalContext.get().get<FeedbackPrompter>().maybeShowFeedback() } // the rating prompt
        waitFor { slot is FeedbackComponent }
        (slot as FeedbackComponent).onDismiss()
        waitFor { slot == null && prompt.isCompleted }

        act(0) // the profile's help
        waitFor { slot is SupportComponent }
        (slot as SupportComponent).onDismiss()
        settle()
        assertNull(root.childSlot.value.child)
    }

    private val slot get() = root.childSlot.value.child?.instance
}
