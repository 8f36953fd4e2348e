package app.errors

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicReference

/**
 * The app's ErrorHandler (a Koin single). MainActivity hands it the activity and a launcher it
 * registered under [resultKey]; errors are shown on that activity as a toast. Both are dropped when
 * the activity is destroyed, so a later activity can set them again.
 */
class ErrorHandlerImpl : ErrorHandler {

    val activityState: AtomicReference<ComponentActivity?> = AtomicReference(null)

    val launcherState: AtomicReference<ActivityResultLauncher<Intent>?> = AtomicReference(null)

    val resultKey: String = "error_handler_result"

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun report(error: Any?) {
        val message = ErrorHandler.messageOf(error)
        if (message.isNullOrBlank()) return
        mainHandler.post {
            val activity = activityState.get() ?: return@post
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }

    /** The launched screen's answer: nothing in the app waits on it; the launcher stays registered. */
    @Suppress("UNUSED_PARAMETER")
    fun onResult(activity: ComponentActivity, result: ActivityResult) {
    }

    fun onLifecycleEvent(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            launcherState.getAndSet(null)?.unregister()
            activityState.set(null)
        }
    }
}
