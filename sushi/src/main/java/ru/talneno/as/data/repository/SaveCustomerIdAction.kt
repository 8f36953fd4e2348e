/*
 * Writes the held customer id under CUSTOMER_ID, replacing any earlier value in the given
 * preferences.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SaveCustomerIdAction(
    private val customerId: String
) {
    suspend operator fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.CUSTOMER_ID] = customerId
    }
}
