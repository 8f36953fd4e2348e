package jobs

import android.content.Intent
import app.compose.PreferencesStorage
import app.config2.AppConfig
import app.feedback.FeedbackComponent
import app.feedback.FeedbackPrompter
import app.resources.Res
import app.resources.leave_review
import app.resources.not_now
import app.storage2.AppPreferences
import app.support.SupportComponent
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import testing.JobStart

/**
 * From the start: what the root opens over everything in its slot, the rating prompt (not now,
 * then a month later five stars and a review in the store) and the support sheet, and their close.
 * Nothing in the program asks for the rating (the code names no moment for it), so the test asks
 * as FeedbackPrompter.maybeShowFeedback would be called.
 */
class SupportJobTest : JobStart() {
    private val slot get() = root.childSlot.value.child?.instance

    private fun prompt() = MainScope().launch { GlobalContext.get().get<FeedbackPrompter>().maybeShowFeedback() }

    @Test
    fun feedbackAndSupportOpenAndClose() {
        home()
        var asked = prompt()
        waitFor { slot is FeedbackComponent }
        tap(runBlocking { getString(Res.string.not_now) })
        waitFor { slot == null && asked.isCompleted }

        // Asked at most once a month: a month later (the last time forgotten) it asks again.
        (GlobalContext.get().get<PreferencesStorage>() as AppPreferences).prefs.removePref("feedback_last_shown")
        asked = prompt()
        waitFor { slot is FeedbackComponent }
        tapDescribed("5")
        waitFor { (slot as FeedbackComponent).state.value.rating == 5 }
        tap(runBlocking { getString(Res.string.leave_review) })
        waitFor { slot == null && asked.isCompleted }
        assertEquals(AppConfig.storeConfig.storeUrl, shadowOf(activity.application).nextStartedActivity.dataString)

        act(0) // the root's support
        waitFor { slot is SupportComponent }
        tap("Suppurt edit") // the sheet's ghost button closes it
        assertNull(root.childSlot.value.child)
    }
}
