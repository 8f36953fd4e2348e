/*
 * Immutable UI state for city search, made of the filtered cities, the query text, the last error
 * message and a loading flag.
 */
package city.search

import androidx.compose.ui.text.input.TextFieldValue
import app.address.model.City

data class CitySearchState(
    val cities: List<City>,
    val textFieldValue: TextFieldValue,
    val errorMessage: String?,
    val isLoading: Boolean
)
