package resultsuccess

import app.root.RootComponentImpl
import com.arkivanov.essenty.lifecycle.Lifecycle
import notifications.PushHandlers

/**
 * Lifecycle callbacks chosen by kind; receiver is the component they belong to. Kind 6: when the
 * root component is destroyed, its push-token handler leaves PushHandlers.
 */
class LifecycleObserverAdapter(
    val kind: Int,
    val receiver: Any,
) : Lifecycle.Callbacks {

    override fun onDestroy() {
        when (kind) {
            6 -> PushHandlers.handlers.remove((receiver as RootComponentImpl).backHandlerCallback)
        }
    }
}
