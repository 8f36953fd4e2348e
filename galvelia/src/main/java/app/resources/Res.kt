package app.resources

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The app's Compose resources as the app's screens in app.ui name them (Res.string.*, Res.drawable.*). */
object Res {
    object string
    object drawable
}

private const val PRODUCT_DETAILS_STRINGS =
    "composeResources/galvelia.components.product.details.generated.resources/values/strings.commonMain.cvr"

private fun productDetailsString(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, PRODUCT_DETAILS_STRINGS))

/** The pizza-halves screen's button: choose_left_half, choose_right_half, half_selected. */
val Res.string.choose_left_half: StringResource get() = productDetailsString("choose_left_half", 10, 48)

val Res.string.choose_right_half: StringResource get() = productDetailsString("choose_right_half", 59, 49)

val Res.string.half_selected: StringResource get() = productDetailsString("half_selected", 109, 41)
