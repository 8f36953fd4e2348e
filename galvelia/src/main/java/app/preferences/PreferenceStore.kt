package app.preferences

import androidx.compose.ui.text.AnnotatedString

/**
 * The text formatter; Koin gives it out as PreferenceStore (ServiceFactories(4), known there as TextFormatter).
 * The profile holds it as its app info (FranchiseComponent's TextSource): [load] gives the app's
 * version, which the profile's main screen copies when its version line is tapped.
 */
class PreferenceStore {
    suspend fun load(): Result<AnnotatedString> = runCatching { AnnotatedString(VERSION) }

    private companion object {
        // The version the app reports (UnleashManager sends the same).
        const val VERSION = "4.0.20"
    }
}
