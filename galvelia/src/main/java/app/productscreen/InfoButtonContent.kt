package app.productscreen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.ProductIcons
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** The icon of the product card's info button (ContentLambda kind 0, the nutrition tooltip's anchor): the card's info mark. */
object InfoButtonContent {
    val icon: @Composable () -> Unit = {
        Icon(painterResource(ProductIcons.lazyIcon.value as DrawableResource), "Info")
    }
}
