// Stand-in for the Unleash Android SDK (io.getunleash:unleash-android), which no registry serves:
// keeps the last fetched toggles in a file, written when the context changes.
package io.getunleash.android.backup

import io.getunleash.android.data.UnleashContext
import io.getunleash.android.data.UnleashState
import io.getunleash.android.polling.TogglesJson
import java.io.File

class LocalBackup(private val file: File) {
    var lastContext: UnleashContext? = null

    fun writeToDisc(state: UnleashState) {
        file.parentFile?.mkdirs()
        file.writeText(TogglesJson.write(state.toggles))
    }
}
