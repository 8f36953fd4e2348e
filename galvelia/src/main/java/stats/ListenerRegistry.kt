package stats

import androidx.datastore.preferences.core.longPreferencesKey
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Daily heart-beat records kept in a preferences DataStore (Firebase's): each set entry holds the
 * days an SDK was used, [countKey] how many entries hold today. DispatchFunction kind 8 trims them.
 */
class ListenerRegistry {
    /** The day of [millis] as the records store it, e.g. 2024-05-01 (UTC). */
    fun formatDay(millis: Long): String {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.UK)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(Date(millis))
    }

    companion object {
        val countKey = longPreferencesKey("fire-count")
    }
}
