/*
 * Checks RuStore for an app update, starts the store's update flow when one is available, and
 * completes the install after the download finishes. checkRuStoreAppUpdate registers the shared
 * install-state listener before launching the flow; that listener logs progress and failure and
 * calls completeUpdateRequested on the downloaded status. Call unregister to detach the listener.
 */
package ru.talneno.`as`.utils

import android.content.Context
import android.util.Log
import ru.rustore.sdk.appupdate.listener.InstallStateUpdateListener
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.AppUpdateOptions

class RuStoreUpdateManager(context: Context) {
    /**
     * Built on first use, so constructing this class does not create the RuStore manager.
     */
    private val ruStoreUpdateManager by lazy {
        RuStoreAppUpdateManagerFactory.create(context)
    }

    /**
     * Held as one instance so unregister removes the same object that checkRuStoreAppUpdate
     * registered; statuses other than 11, 2 and 5 are ignored.
     */
    private val installStateUpdateListener = InstallStateUpdateListener { state ->
        when (state.installStatus) {
            11 -> {
                Log.i("RuStoreAppUpdateManager", "InstallStatus.DOWNLOADED")
                completeUpdateRequested()
            }

            2 -> {
                val totalBytesToDownload = state.totalBytesToDownload
                val bytesDownloaded = state.bytesDownloaded
                Log.i("RuStoreAppUpdateManager", "InstallStatus.DOWNLOADING $bytesDownloaded/$totalBytesToDownload")
            }

            5 -> {
                Log.i("RuStoreAppUpdateManager", "InstallStatus.FAILED")
            }

            else -> {}
        }
    }

    /**
     * The callback only ever receives true, and only when an update is available; otherwise, or if
     * the info request fails, it is not called.
     */
    fun checkRuStoreAppUpdate(updateIsAvailable: (Boolean) -> Unit = {}) {
        val appUpdateInfoTask = ruStoreUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // 2 - обновление доступно
            if (appUpdateInfo.updateAvailability == 2) {
                ruStoreUpdateManager.registerListener(installStateUpdateListener)
                updateIsAvailable(true)

                val appUpdateOptions = AppUpdateOptions.Builder().build()

                // Запускаем сценарий обновления с параметрами
                ruStoreUpdateManager.startUpdateFlow(appUpdateInfo, appUpdateOptions)
                    .addOnSuccessListener { resultCode ->
                        Log.i("RuStoreAppUpdateManager", "startUpdateFlow addOnSuccessListener resultCode=$resultCode")
                    }
                    .addOnFailureListener { throwable ->
                        Log.e("RuStoreAppUpdateManager", "startUpdateFlow error", throwable)
                    }
            }
        }
        appUpdateInfoTask.addOnFailureListener { throwable ->
            Log.e("RuStoreAppUpdateManager", "getAppUpdateInfo error", throwable)
        }
    }

    /**
     * Runs from the listener once the download finishes, asking the SDK to install it; only
     * failures are logged.
     */
    private fun completeUpdateRequested() {
        val appUpdateOptions = AppUpdateOptions.Builder().appUpdateType(0).build()

        ruStoreUpdateManager.completeUpdate(appUpdateOptions)
            .addOnFailureListener { throwable ->
                Log.e("RuStoreAppUpdateManager", "completeUpdate error", throwable)
            }
    }

    fun unregister() {
        ruStoreUpdateManager.unregisterListener(installStateUpdateListener)
    }
}
