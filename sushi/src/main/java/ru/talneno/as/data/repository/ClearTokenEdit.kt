/*
 * Blanks the ACCESS_TOKEN key, which is separate from AUTH_ACCESS_TOKEN, inside a DataStore edit.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearTokenEdit() {
    this[PreferencesRepository.ACCESS_TOKEN] = ""
}
