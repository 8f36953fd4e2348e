/*
 * Blanks every selected-city preference inside a DataStore edit, writing empty strings for the
 * text fields and false for the contactless-delivery flag rather than deleting keys. Readers
 * therefore see empty values instead of missing ones.
 */
package ru.talneno.`as`.data.repository

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun MutablePreferences.clearSelectedCityEdit() {
    this[PreferencesRepository.SELECTED_CITY_ID] = ""
    this[PreferencesRepository.SELECTED_CITY_NAME] = ""
    this[PreferencesRepository.SELECTED_CITY_MENU_ID] = ""
    this[PreferencesRepository.SELECTED_CITY_SOCIAL_VK] = ""
    this[PreferencesRepository.SELECTED_CITY_SOCIAL_INST] = ""
    this[PreferencesRepository.SELECTED_CITY_SOCIAL_YOUTUBE] = ""
    this[PreferencesRepository.SELECTED_CITY_PHONES] = ""
    this[PreferencesRepository.SELECTED_CITY_CONTACTLESS_DELIVERY] = false
    this[PreferencesRepository.SELECTED_CITY_CONTACTLESS_DELIVERY] = false
    this[PreferencesRepository.SELECTED_CITY_PAYMENT_TYPES] = ""
}
