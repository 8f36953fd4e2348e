package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.menu.Product
import app.shared.NavigationCallback

/** The items: back, each product with its price (a tap takes it), and a button that goes on. */
@Composable
fun ItemsScreen(
    items: List<Product>,
    onItemClick: (Product) -> Unit,
    onNext: NavigationCallback,
    onBack: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text("Назад") }
        if (isLoading) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            LazyColumn(Modifier.weight(1f)) {
                items(items) { product ->
                    Text(
                        "${product.title} — ${product.price} ₽",
                        Modifier.fillMaxWidth().clickable { onItemClick(product) }.padding(16.dp),
                    )
                }
            }
        }
        Button(onClick = onNext, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Далее") }
    }
}
