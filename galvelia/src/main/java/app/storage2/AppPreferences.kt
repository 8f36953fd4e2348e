/*
 * Wraps the app_preferences shared preferences file, opened with mode 0, in a SettingsStore.
 */
package app.storage2

import app.compose.CommonDeps
import app.compose.PreferencesStorage
import app.storage.SettingsStore

class AppPreferences(deps: CommonDeps) : PreferencesStorage {
    val prefs: SettingsStore

    init {
        this.prefs = SettingsStore(deps.context.getSharedPreferences("app_preferences", 0))
    }
}
