package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import component.RenderableComponent
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The home's last-address prompt (its LastAddress slot): the address the menu is for, kept through
 * [onKeep] or changed for another one through [onSelectOther]. [state] is read when the prompt
 * shows, so the home's view model may be made after the slot.
 */
class LastAddressComponent(
    componentContext: ComponentContext,
    private val state: () -> StateFlow<HomeState>,
    val onKeep: () -> Unit,
    val onSelectOther: () -> Unit,
) : ComponentContext by componentContext, RenderableComponent {

    @Composable
    override fun Content(modifier: Modifier) {
        val home by state().collectAsState()
        Column(modifier) {
            Text(stringResource(string("last_address_title", 433, 114)))
            Text(stringResource(string("last_address_subtitle", 331, 101)))
            home.address?.let { Text(it.toString()) }
            Button(onKeep) { Text(stringResource(string("keep_address_button", 271, 59))) }
            TextButton(onSelectOther) { Text(stringResource(string("select_other_button", 548, 63))) }
        }
    }

    private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
        "composeResources/galvelia.components.home.generated.resources/values/strings.commonMain.cvr"))
}
