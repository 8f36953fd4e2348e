/*
 * Shows the delivery terms as a column of texts built from DeliveryTermViewModel's state, and
 * offers an OK button that calls onDismiss. The view model is kept in the component's instance
 * keeper, and Content recollects its state on each composition. The labels come from the cart
 * widget's strings file through the private string helper.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.cart.CartStore
import app.decompose.viewmodel.ViewModelKey
import app.deliveryterm.DeliveryTermViewModel
import app.ui.numberinput.ApartmentState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.instancekeeper.getOrCreate
import component.RenderableComponent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import util.ResourceReader

/**
 * The delivery terms the cart widget opens over itself (its DeliveryTerms slot): the cart's
 * delivery time and progress to free delivery, and the delivery address, kept up to date by
 * [DeliveryTermViewModel]; OK closes it through [onDismiss].
 */
class DeliveryTermsComponent(
    componentContext: ComponentContext,
    val onDismiss: () -> Unit,
    cartStore: CartStore,
) : ComponentContext by componentContext, RenderableComponent {

    /**
     * getOrCreate returns the instance already stored under this key, so the cartStore passed to a
     * later constructor is used only when no view model exists yet.
     */
    val viewModel: DeliveryTermViewModel =
        instanceKeeper.getOrCreate(ViewModelKey(DeliveryTermViewModel::class)) { DeliveryTermViewModel(cartStore) }

    @Composable
    override fun Content(modifier: Modifier) {
        // collectAsState recomposes the column whenever the view model emits, so the texts follow
        // the cart without this component polling.
        val state by viewModel.state.collectAsState()
        Column(modifier) {
            Text(stringResource(string("delivery_terms", 604, 66)))
            // With no delivery info, the time and progress lines are left out; the address block
            // below is shown independently of this one.
            state.delivery?.let {
                Text(it.deliveryTime)
                Text(it.deliveryProgress)
            }
            // Each address detail is optional: a null entrance, floor or apartment drops only its
            // own line, giving for example "label: 3" for floor 3.
            state.address?.let {
                Text(stringResource(string("delivery_address", 337, 60)))
                Text(it.address)
                it.entrance?.let { entrance -> Text(stringResource(string("delivery_entrance", 453, 53)) + ": " + entrance) }
                it.floor?.let { floor -> Text(stringResource(string("delivery_floor", 507, 42)) + ": " + floor) }
                // Offices get the office label (offset 550) and every other address type gets the
                // apartment label (offset 398); the label is chosen even when no apartment number
                // follows.
                val apartment = if (it.addressType == ApartmentState.Office) string("delivery_office_apartment", 550, 53)
                    else string("delivery_apartment", 398, 54)
                it.apartment?.let { number -> Text(stringResource(apartment) + ": " + number) }
            }
            Button(onDismiss) { Text(stringResource(string("ok", 738, 26))) }
        }
    }

    /**
     * Every call creates a new StringResource; each key's offset and size, such as ok at 738 with
     * size 26, must match the cart widget's strings file.
     */
    private fun string(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
        "composeResources/galvelia.components.cart.widget.generated.resources/values/strings.commonMain.cvr"))
}
