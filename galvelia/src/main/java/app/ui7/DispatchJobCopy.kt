/*
 * Same behaviour as DispatchJob: it ignores the ViewScope and starts its JobRunner with
 * JobPriority.Default.
 */
package app.ui7

import app.core.JobRunner
import app.coroutines.ViewScope
import app.priority.JobPriority

class DispatchJobCopy(private val owner: JobRunner) : suspend (ViewScope) -> Unit {

    override suspend fun invoke(scope: ViewScope) {
        owner.start(JobPriority.Default)
    }

}
