/*
 * Opens the configured store URL by casting the host's input to UrlOpener.
 */
package app.sync

import app.config2.AppConfig
import app.host.SyncHost
import app.deeplink.UriOpener as UrlOpener

class ConfigSyncTask(private val owner: SyncHost) {
    suspend fun run() {
        (owner.input as UrlOpener).open(AppConfig.store.storeUrl)
    }
}
