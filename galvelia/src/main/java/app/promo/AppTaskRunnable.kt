package app.promo

import app.profile2.NavigationAction
import info.EditNameComponent

/**
 * The profile's kind of R8's merged Function0 group TaskRunnable (kind, target), moved out of
 * TaskRunnable.java, which stays left out with the group's other kinds (library internals of
 * OkHttp, Compottie, Decompose and kotlinx.serialization, and app tasks waiting on their gaps).
 * Kind 11 closes the profile's name dialog (its dismiss action) once the name is saved and the
 * profile reloaded (SyncTask's request).
 */
class TaskRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            11 -> {
                ((target as EditNameComponent).onDismiss as NavigationAction).invoke()
                return Unit
            }
            else -> throw IllegalStateException("TaskRunnable: kind $kind waits in the left-out TaskRunnable.java")
        }
    }
}
