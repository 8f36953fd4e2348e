/*
 * Writes the held cart JSON under CART_INFO, replacing any earlier value in the given preferences.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SaveCartInfoAction(
    private val cartInfoJson: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.CART_INFO] = cartInfoJson
    }
}
