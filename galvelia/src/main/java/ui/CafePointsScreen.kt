package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.notifications.ui.ItemContent
import galvelia.resources.ResourceSupplier
import geometry.model.PointListUiState
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The cafes of a place on the map (ui.screens.ScreenComponent 10): close ([onBack]), the city, and
 * the cafes with their addresses; a tap on one chooses it ([onSelect]).
 */
@Composable
fun CafePointsScreen(
    state: PointListUiState,
    onBack: () -> Unit,
    onSelect: (Any) -> Unit,
    modifier: Modifier,
) {
    Column(modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(stringResource(ResourceSupplier(11).invoke() as StringResource)) }
        Text(
            stringResource(ResourceSupplier(1).invoke() as StringResource) + " " + state.cityName.orEmpty(),
            Modifier.padding(horizontal = 16.dp),
        )
        // Each one as the first commit's list lambda draws it (ItemContent kind 1, CafeMenuItemCard).
        @Suppress("UNCHECKED_CAST")
        val row = ItemContent(state.points, onSelect as (Any?) -> Any?, 1) as @Composable LazyItemScope.(Int) -> Unit
        LazyColumn { items(state.points.size, itemContent = row) }
    }
}
