/*
 * Block for DataStore's edit call that writes every setting of a chosen city in one transform, so
 * all of them go into a single edit. The numeric city id is saved as a string, and payment types
 * arrive already serialized as JSON.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

class SaveSelectedCityEdit(
    private val cityId: Long,
    private val cityName: String,
    private val menuId: String,
    private val phones: List<String>,
    private val paymentTypesJson: String,
    private val contactlessDelivery: Boolean,
    private val peopleWithSpecialNeeds: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesRepository.SELECTED_CITY_ID] = cityId.toString()
        preferences[PreferencesRepository.SELECTED_CITY_NAME] = cityName
        preferences[PreferencesRepository.SELECTED_CITY_MENU_ID] = menuId
        // Phones are flattened into one string joined by "$", so ["1","2"] becomes "1$2" and an
        // empty list becomes an empty string. Reading them back must split on the same separator.
        preferences[PreferencesRepository.SELECTED_CITY_PHONES] =
            phones.joinToString(separator = "$")
        preferences[PreferencesRepository.SELECTED_CITY_PAYMENT_TYPES] = paymentTypesJson
        preferences[PreferencesRepository.SELECTED_CITY_CONTACTLESS_DELIVERY] = contactlessDelivery
        preferences[PreferencesRepository.SELECTED_CITY_PEOPLE_WITH_SPECIAL_NEEDS] = peopleWithSpecialNeeds
    }
}
