/*
 * Sets the city as selected, reports its name and uuid as profile attributes, then asks the
 * provider to select it by uuid.
 */
package city.search

import app.address.model.City
import network.ApiException
import app.checkout2.ProfileAttribute
import kotlinx.coroutines.flow.update

internal suspend fun ViewModel.selectCity(city: City, onCitySelected: (City) -> Unit) {
    searchProvider.selectedCity = city
    val cityName = city.name
    val cityId = city.uuid
    // The second argument is the attribute kind
    val list = listOf(
        ProfileAttribute(cityName, 0),
        ProfileAttribute(cityId, 1)
    )
    reporter.reportUserProfile(list)
    // onCitySelected runs only on success. A failure keeps selectedCity as set and stores the
    // message in state.
    searchProvider.selectByUuid(cityId).onSuccess {
        onCitySelected(city)
    }.onFailure {
        (it as? ApiException)?.let { error ->
            errorReporter.report(error.cause)
        }
        _state.update { value ->
            value.copy(errorMessage = it.message)
        }
    }
}
