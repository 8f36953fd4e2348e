package app.cafe

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** One cafe: its name, address, hours and comment; the button picks it (by uuid). */
@Composable
fun CafeScreen(
    state: CafeUiState,
    onClose: () -> Unit,
    onCafeSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onClose) { Text("Закрыть") }
        val cafe = state.cafe
        if (cafe == null || state.isHoldLoading || state.isPickupLoading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
        if (cafe != null) {
            Text(cafe.name)
            cafe.address?.let { Text(it, Modifier.padding(top = 8.dp)) }
            cafe.workHours?.let { Text(it, Modifier.padding(top = 8.dp)) }
            cafe.comment?.let { Text(it, Modifier.padding(top = 8.dp)) }
            Button(
                onClick = { onCafeSelected(cafe.uuid) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text("Выбрать") }
        }
    }
}
