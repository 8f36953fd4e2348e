package app.status

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.StatusUiState
import app.shared.StatusCallback
import java.text.DateFormat
import java.util.Date

/**
 * The status screen: back and close, the message, its details (hidden on request) and when it was
 * given; the button confirms.
 */
@Composable
fun StatusScreen(
    state: StatusUiState,
    callback: StatusCallback,
    onEvent: (StatusUiState) -> Unit,
    onClose: () -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Назад") }
        state.message?.let { Text(it) }
        state.details?.let { details ->
            Text(details, Modifier.padding(top = 8.dp))
            TextButton(onClick = { onEvent(state.copy(details = null)) }) { Text("Скрыть") }
        }
        state.timestamp?.let { Text(DateFormat.getDateTimeInstance().format(Date(it)), Modifier.padding(top = 8.dp)) }
        Button(onClick = callback, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) { Text("Понятно") }
        TextButton(onClick = onClose) { Text("Закрыть") }
    }
}
