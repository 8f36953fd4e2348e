package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.address.model.AddressItem
import app.address.picker.ListItemContent
import app.address.model.Searchable

/**
 * The address search in a city: back, the city, the search field, and the addresses found (a
 * spinner while they load, a message when none is); a tap on an address chooses it.
 */
@Composable
fun CitySearchContent(
    onNavigateBack: () -> Any?,
    onAddressSelect: (Searchable) -> Unit,
    onQueryChange: (TextFieldValue) -> Unit,
    isBusy: Boolean,
    query: TextFieldValue,
    searchResult: List<AddressItem>,
    cityName: String,
    modifier: Modifier?,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        TextButton(onClick = { onNavigateBack() }) { Text("Назад") }
        Text(cityName, Modifier.padding(horizontal = 16.dp))
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { Text("Улица и дом") },
            singleLine = true,
        )
        LazyColumn {
            if (isBusy) {
                // The first commit's list footer (ListItemContent.FOOTER): the spinner while they load.
                item(content = ListItemContent.FOOTER)
            } else {
                // The first commit's list header (ListItemContent.HEADER): nothing found for the text.
                if (searchResult.isEmpty() && query.text.isNotBlank()) item(content = ListItemContent.HEADER)
                items(searchResult) { item ->
                    Text(
                        item.dadataResult,
                        Modifier.fillMaxWidth().clickable {
                            onAddressSelect(Searchable.Address(item.dadataResult, item.addressId, item.lat, item.lon, item.isHouse))
                        }.padding(16.dp),
                    )
                }
            }
        }
    }
}
