package app.coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** A job that runs until someone completes or cancels it (FeedbackPrompter waits on one per prompt). */
typealias DeferredResult = CompletableJob

object CoroutineLauncher {
    fun newJob(): DeferredResult = Job()
}
