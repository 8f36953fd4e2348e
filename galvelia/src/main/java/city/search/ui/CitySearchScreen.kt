package city.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.address.model.City
import app.notifications.ui.ItemContent

/**
 * The city search screen: back, the search field, and the cities found (or a progress while they
 * load); a tap on a city chooses it.
 */
@Composable
fun CitySearchScreen(
    searchProvider: () -> Any?,
    onDismiss: (City) -> Unit,
    onSearchTextChange: (TextFieldValue) -> Unit,
    isLoading: Boolean,
    textFieldValue: TextFieldValue,
    cities: List<City>,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        TextButton(onClick = { searchProvider() }) { Text("Назад") }
        OutlinedTextField(
            value = textFieldValue,
            onValueChange = onSearchTextChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text("Город") },
            singleLine = true,
        )
        if (isLoading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            // Each one as the first commit's list lambda draws it (ItemContent kind 3, CategoryFilterRow).
            @Suppress("UNCHECKED_CAST")
            val row = ItemContent(cities, onDismiss as (Any?) -> Any?, 3) as @Composable LazyItemScope.(Int) -> Unit
            LazyColumn { items(cities.size, itemContent = row) }
        }
    }
}
