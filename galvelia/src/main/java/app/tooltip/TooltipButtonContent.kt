package app.tooltip

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.ProductIcons
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** The icon of the product card's toolbar tooltip button (app.productscreen.ContentLambda kind 1, the anchor app/ui/numberinput's kind 7 names ToolbarTooltipAnchor): the card's info mark. */
object TooltipButtonContent {
    val icon: @Composable () -> Unit = {
        Icon(painterResource(ProductIcons.lazyIcon.value as DrawableResource), "Info")
    }
}
