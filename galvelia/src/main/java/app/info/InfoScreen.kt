/*
 * Shows the info screen as one vertically scrolling column: a back button, then the title and the
 * text, each drawn only once it is non-null.
 */
package app.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The info screen: back, then the title and text once they are loaded. */
@Composable
fun InfoScreen(state: InfoState, modifier: Modifier = Modifier, onBack: () -> Unit) {
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = onBack) { Text("Назад") }
        // A null title or text leaves its line out, so a half-loaded state shows only what it has.
        state.title?.let { Text(it, Modifier.padding(16.dp)) }
        state.text?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
    }
}
