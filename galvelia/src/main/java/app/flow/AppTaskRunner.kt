package app.flow

import app.articles.MainViewModel
import app.articles.loadProfile
import app.promo.TaskRunnable
import app.startup.HardUpdateComponent
import app.sync.ConfigSyncTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's kinds of R8's merged Function0 group TaskRunner (kind, arg), moved out of
 * TaskRunner.kt, which stays left out with the group's other kinds (library internals: image
 * decoding and caches, class-path scanning, serializers, lifecycle registries; and app handlers
 * still waiting on their gaps). arg must have the type its kind casts to.
 */
class TaskRunner(val kind: Int, val arg: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            16 -> {
                val component = arg as HardUpdateComponent
                (component.model as CoroutineScope).launch { ConfigSyncTask(component).run() }
                return Unit
            }
            27 -> {
                val viewModel = arg as MainViewModel
                viewModel.scope.launch { loadProfile(viewModel) }
                return Unit
            }
            28 -> {
                (arg as TaskRunnable).invoke()
                return Unit
            }
            else -> throw IllegalStateException("TaskRunner: kind $kind waits in the left-out TaskRunner.kt")
        }
    }
}
