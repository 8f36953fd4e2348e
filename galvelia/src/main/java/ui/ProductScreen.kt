package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.nutrition.ModifierRequestResponse

/**
 * One modifier's product (ui.screens.ScreenComponent variant 8): its title and description; it is
 * chosen through [onSelect], [onBack] closes the screen.
 */
@Composable
fun ProductScreen(
    product: ModifierRequestResponse,
    onSelect: (ModifierRequestResponse) -> Any?,
    onBack: () -> Any?,
    modifier: Modifier,
) {
    Column(modifier.padding(16.dp)) {
        TextButton({ onBack() }) { Text("<") }
        Text(product.product?.title ?: product.name)
        product.product?.description?.let { Text(it) }
        Button({ onSelect(product) }) { Text(product.name) }
    }
}
