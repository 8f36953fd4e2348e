/*
 * Loads all cities, keeps those whose name contains the query text without regard to case, and
 * publishes them to state or records the error.
 */
package city.search

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import app.address.model.City
import network.ApiException
import kotlinx.coroutines.flow.update

internal suspend fun ViewModel.filterCities() {
    searchProvider.loadCities().onSuccess {
        // Sorting puts the selected city first, because false comes before true, then orders by
        // name, so with the query "an", "Lantern" and "Anton" both match.
        val cities = it
            .filter { city ->
                city.name.toLowerCase(Locale.current)
                    .contains(state.value.textFieldValue.text.toLowerCase(Locale.current))
            }
            .sortedWith(
                compareBy(
                    { city -> city.uuid != searchProvider.selectedCity?.uuid },
                    { city -> city.name }
                )
            )
            .map { city ->
                City(city.id, city.uuid, city.name, city.pointCount, city.lat, city.lon)
            }
        _state.update { value ->
            value.copy(cities = cities, isLoading = false)
        }
    }.onFailure {
        (it as? ApiException)?.let { error ->
            errorReporter.report(error.cause)
        }
        // On failure the city list stays as it was, and only ApiException causes are sent to
        // errorReporter.
        _state.update { value ->
            value.copy(errorMessage = it.message, isLoading = false)
        }
    }
}
