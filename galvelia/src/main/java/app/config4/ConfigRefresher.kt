/*
 * Loads the remote config, rejects it when yandexMapApiKey is empty, and otherwise applies it as
 * the app profile.
 */
package app.config4

import app.config2.AppConfig

class ConfigRefresher(
    private val loader: ConfigLoader,
) {

    /**
     * runCatching turns load errors, including ApiException, and the empty-key rejection into a
     * failed Result.
     */
    suspend fun refresh(): Result<Unit> = runCatching {
        val remote = loader.load()
        if (remote.yandexMapApiKey.isEmpty()) {
            throw IllegalArgumentException()
        }
        AppConfig.applyRemoteConfig(remote.toProfile())
    }
}
