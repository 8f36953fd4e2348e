/*
 * Shows the feedback dialog at most once every 30 days. It runs only while a main screen session
 * is set in the companion and no earlier prompt job is active. The last-shown time is kept in
 * shared preferences and written before the dialog opens, so an attempt counts even if the dialog
 * is dismissed at once. The call then suspends on activeJob until FeedbackComponent cancels it.
 */
package app.feedback

import android.content.SharedPreferences
import app.coroutines.CoroutineLauncher
import app.coroutines.DeferredResult
import app.prompts.PromptHandler
import app.prompts.PromptProvider
import app.root.FeedbackConfig
import app.root.MainScreenDeps
import app.root.StackChangeHandler
import app.screens.MainScreenStack
import app.compose.PreferencesStorage as SettingsStore
import app.storage2.AppPreferences
import app.time.Timestamp
import com.arkivanov.decompose.router.slot.activate
import java.time.Clock
import java.time.Instant
import kotlin.time.Duration.Companion.days

class FeedbackPrompter(val store: SettingsStore) : PromptProvider, TraversalUtils, PromptHandler {

    companion object {
        var session     : MainScreenStack? = null
        var activeJob   : DeferredResult? = null
    }

    suspend fun maybeShowFeedback() {
        if ((activeJob?.isActive == true)|| session==null) return

        val instant = Clock.systemUTC().instant()
        val now = Timestamp(instant)

        val prefs = (store as AppPreferences).prefs
        val preferences = prefs.preferences as SharedPreferences
        // The key is checked first because getLong needs a default. A missing key means the dialog
        // was never shown, and then the interval check is skipped.
        val lastShownMillis = if (preferences.contains("feedback_last_shown")) {
            preferences.getLong("feedback_last_shown", 0L)
        } else {
            null
        }

        val last  = lastShownMillis?.let { millis ->
            Timestamp(
                Instant.ofEpochMilli(millis)
            )
        }

        if(last!=null){

            val elapsed = now.elapsedSince(last)

            if(elapsed < 30.days) return
        }

        // toEpochMilli overflows only for instants far from the epoch. In that case the catch
        // clamps the value to the Long limit on that side of the epoch.
        prefs.put("feedback_last_shown", try { instant.toEpochMilli()} catch (e: ArithmeticException) {
            if(instant.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
        })

        // The job stays open until the feedback dialog is dismissed.
        activeJob = CoroutineLauncher.newJob()
        val current = session
        if (current != null) {
            (current.deps as MainScreenDeps).slotNavigation.activate(FeedbackConfig.INSTANCE)
        }
        activeJob?.join()
        activeJob = null
    }
}
