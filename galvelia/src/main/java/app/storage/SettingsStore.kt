package app.storage

import android.content.SharedPreferences

/**
 * One preference file: reads and writes its values by key.
 */
class SettingsStore(
    val preferences: SharedPreferences,
) {
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putStringPref(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun put(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /** The flag stored under key; null when none is. */
    fun getBoolean(key: String): Boolean? = if (preferences.contains(key)) preferences.getBoolean(key, false) else null

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun removePref(key: String) {
        preferences.edit().remove(key).apply()
    }
}
