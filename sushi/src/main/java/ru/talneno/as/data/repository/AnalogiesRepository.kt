/*
 * Keeps a map from product id to analog variants as one JSON string in private shared preferences,
 * written and read with a lazily created Gson. Every read parses the whole stored string. Saving
 * merges new entries into what is already stored, and clearing drops the key so reads see nothing
 * saved.
 */
package ru.talneno.`as`.data.repository

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerAnalogVariant

@Singleton
class AnalogiesRepository @Inject constructor(
    @ApplicationContext appContext: Context
) {
    companion object {
        const val ANALOGIES_PREFERENCES_NAME = "analogies_sushi_preferences"
        val ANALOGIES_PREF_KEY = "analogies_json"
    }

    private val sharedPreferences = appContext.getSharedPreferences(
        ANALOGIES_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    )

    private val gson by lazy { Gson() }

    fun getAnalogiesList(): List<RecyclerAnalogVariant>? {
        // Flattens every product's variants into one list, and returns null when nothing is
        // stored.
        return sharedPreferences.getString(ANALOGIES_PREF_KEY, null)?.let { savedString ->
            gson.fromJson(
                savedString,
                AnalogiesData::class.java
            ).productToAnalogies.values.flatten()
        }
    }

    fun getAnalogiesMap(): Map<Long, List<RecyclerAnalogVariant>> {
        return sharedPreferences.getString(ANALOGIES_PREF_KEY, null)?.let { savedString ->
            gson.fromJson(savedString, AnalogiesData::class.java).productToAnalogies
        } ?: mapOf()
    }

    fun saveAnalogies(analogs: Map<Long, List<RecyclerAnalogVariant>>) {
        // In map addition, entries from analogs replace stored ones with the same product id:
        // stored {1:[a],2:[b]} plus {2:[c]} gives {1:[a],2:[c]}.
        val newMap = getAnalogiesMap() + analogs
        gson.toJson(AnalogiesData(newMap)).let { json ->
            sharedPreferences.edit { putString(ANALOGIES_PREF_KEY, json) }
        }
    }

    fun clearAnalogs() {
        // Writing null removes the key, so the list getter returns null and the map getter returns
        // an empty map.
        sharedPreferences.edit { putString(ANALOGIES_PREF_KEY, null) }
    }

    private data class AnalogiesData(
        val productToAnalogies: Map<Long, List<RecyclerAnalogVariant>>
    )
}
