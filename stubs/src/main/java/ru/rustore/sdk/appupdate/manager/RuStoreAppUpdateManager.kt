// Stand-in for RuStore app update SDK (ru.rustore.sdk:appupdate), which no registry serves.
// The stand-in store has no update: the check answers "not available"; starting or completing an
// update flow fails, since there is none.
package ru.rustore.sdk.appupdate.manager

import android.app.Activity
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.model.AppUpdateInfo
import ru.rustore.sdk.appupdate.model.AppUpdateOptions
import ru.rustore.sdk.core.tasks.Task

class RuStoreAppUpdateManager internal constructor() {
    private val listeners = mutableListOf<InstallStateUpdateListener>()

    val appUpdateInfo: Task<AppUpdateInfo>
        get() = Task.success(AppUpdateInfo(UPDATE_NOT_AVAILABLE, INSTALL_STATUS_UNKNOWN))

    fun registerListener(listener: InstallStateUpdateListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: InstallStateUpdateListener) {
        listeners.remove(listener)
    }

    /** Answers RESULT_CANCELED unless an update is available, which it never is here. */
    fun startUpdateFlow(appUpdateInfo: AppUpdateInfo, appUpdateOptions: AppUpdateOptions): Task<Int> =
        Task.success(Activity.RESULT_CANCELED)

    fun completeUpdate(appUpdateOptions: AppUpdateOptions): Task<Unit> =
        Task.failure(IllegalStateException("No downloaded update to complete"))

    private companion object {
        const val UPDATE_NOT_AVAILABLE = 1
        const val INSTALL_STATUS_UNKNOWN = 0
    }
}
