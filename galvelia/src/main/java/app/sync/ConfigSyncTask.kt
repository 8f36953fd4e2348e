package app.sync

import app.config.AppConfig
import app.host.SyncHost
import app.links.UrlOpener

class ConfigSyncTask(private val owner: SyncHost) {
    /**
     * Throws ClassCastException unless the host's input is a UrlOpener.
     */
    suspend fun run() {
        (owner.input as UrlOpener).open(AppConfig.store.storeUrl)
    }
}
