/*
 * Renders two screens stacked on the product card: a list of alternative modifiers, and one combo
 * product's details. Neither changes state itself. Each tap hands the tapped
 * ModifierRequestResponse to a callback the card supplies, which decides what happens next.
 */
package productdetails.childconfig

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nutrition.ModifierRequestResponse
import component.RenderableComponent
import functions.Callback

/** ChangeProduct: the modifiers the tapped one can be changed for; one is chosen, or its details opened. */
internal class ChangeProductComponent(
    val config: ChangeProduct,
    val onSelect: Callback<ModifierRequestResponse>,
    val onDetails: Callback<ModifierRequestResponse>,
) : RenderableComponent {
    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier.padding(16.dp)) {
            config.modifierList.forEach { item ->
                Row {
                    // Tapping the name selects the modifier, while the separate ⓘ text opens its
                    // details, so each row has two tap targets.
                    Text(item.name, Modifier.clickable { onSelect(item) })
                    Text(" ⓘ", Modifier.clickable { onDetails(item) })
                }
            }
        }
    }
}

/** ComboProductDetails: one product of a combo; it is chosen from here when canSelect. */
internal class ComboProductComponent(
    val config: ComboProductDetails,
    val onSelect: Callback<ModifierRequestResponse>,
) : RenderableComponent {
    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier.padding(16.dp)) {
            // The title falls back to the modifier's own name when no product is attached.
            Text(config.product.product?.title ?: config.product.name)
            config.product.product?.description?.let { Text(it) }
            // Without canSelect the details are read-only: no button is shown, so onSelect is
            // never called.
            if (config.canSelect) {
                Button(onClick = { onSelect(config.product) }) { Text(config.product.name) }
            }
        }
    }
}
