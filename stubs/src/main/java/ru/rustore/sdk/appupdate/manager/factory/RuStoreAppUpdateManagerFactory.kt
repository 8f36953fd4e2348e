// Stand-in for RuStore app update SDK (ru.rustore.sdk:appupdate), which no registry serves.
package ru.rustore.sdk.appupdate.manager.factory

import android.content.Context
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager

object RuStoreAppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): RuStoreAppUpdateManager = RuStoreAppUpdateManager()
}
