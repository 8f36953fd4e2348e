package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.modifiers.ModifierOptionHandler
import app.modifiers.ui.CheckState
import app.nutrition.ModifierRequestResponse

/**
 * A modifier option: its mark ([state]), name and price; a tap chooses it ([onClick], then
 * [handler]) unless it is in the stop list.
 */
@Composable
fun ModifierOptionRow(
    option: ModifierRequestResponse,
    handler: ModifierOptionHandler,
    onClick: (ModifierRequestResponse) -> Unit,
    state: CheckState,
    isStopListed: Boolean,
    modifier: Modifier,
) {
    Row(
        modifier.fillMaxWidth().clickable(enabled = !isStopListed) {
            onClick(option)
            handler(option)
        },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(state == CheckState.CHECKED, null, enabled = state != CheckState.STOP)
        Text(option.name, Modifier.weight(1f))
        Text("${option.price.toInt()} ₽")
    }
}
