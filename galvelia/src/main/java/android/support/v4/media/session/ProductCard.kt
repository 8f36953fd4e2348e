package android.support.v4.media.session

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import app.components.RemoteImage
import app.model.menu.Product

/**
 * The catalog's product card (R8 named it g): the picture, title and price; a tap opens it, and
 * its button adds it ([onAdd]) or, once in the cart, its quantity changes with − and +.
 */
@Composable
fun g(
    product: Product,
    onClick: (Product) -> Unit,
    onAdd: (Product) -> Unit,
    onQuantityChange: (Product, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.clickable { onClick(product) }) {
        RemoteImage(product.imageUrl, product.title, Modifier.fillMaxWidth().aspectRatio(1f), ContentScale.Crop)
        ProductCardBody(product, onAdd, onQuantityChange)
    }
}

/** The card on a [background], [width] wide, with a picture [imageHeight] high (a horizontal list's card). */
@Composable
fun g(
    product: Product,
    onClick: (Product) -> Unit,
    onAdd: (Product) -> Unit,
    onQuantityChange: (Product, Int) -> Unit,
    background: Color,
    imageHeight: Dp,
    width: Dp,
    modifier: Modifier,
) {
    Column(modifier.width(width).background(background).clickable { onClick(product) }) {
        RemoteImage(product.imageUrl, product.title, Modifier.fillMaxWidth().height(imageHeight), ContentScale.Crop)
        ProductCardBody(product, onAdd, onQuantityChange)
    }
}

@Composable
private fun ProductCardBody(product: Product, onAdd: (Product) -> Unit, onQuantityChange: (Product, Int) -> Unit) {
    Text(product.title)
    Text("${product.price.toInt()} ₽")
    if (product.quantity == 0) {
        Button({ onAdd(product) }) { Text("+") }
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ onQuantityChange(product, product.quantity - 1) }) { Text("−") }
            Text(product.quantity.toString())
            TextButton({ onQuantityChange(product, product.quantity + 1) }) { Text("+") }
        }
    }
}
