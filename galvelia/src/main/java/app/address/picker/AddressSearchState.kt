/*
 * Immutable snapshot of the address search screen: results, query field, optional error message
 * and loading flag.
 */
package app.address.picker

import androidx.compose.ui.text.input.TextFieldValue
import app.address.model.AddressItem

internal data class AddressSearchState(
    val addresses: List<AddressItem>,
    val textFieldValue: TextFieldValue,
    val errorMessage: String? = null,
    val isLoading: Boolean = false,
)
