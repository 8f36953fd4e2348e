package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/**
 * The Compose resources the app's screens read as Res.string.x / Res.drawable.x (app.ui's address
 * sheets): each accessor names the key of the module's cvr file (or drawable) it reads.
 */
object Res {
    object string
    object drawable
}

private const val CHECKOUT = "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"
private const val UIKIT = "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"

private fun string(key: String, offset: Long, size: Long, path: String) =
    StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, path))

/** checkout's delivery_additional_parameters. */
val Res.string.delivery_options: StringResource get() = string("delivery_additional_parameters", 1782, 102, CHECKOUT)

/** checkout's save. */
val Res.string.confirm_address: StringResource get() = string("save", 6238, 36, CHECKOUT)

/** checkout's free. */
val Res.string.option_included: StringResource get() = string("free", 4966, 40, CHECKOUT)

/** uikit's edit_address_title. */
val Res.string.edit_address_title: StringResource get() = string("edit_address_title", 1550, 50, UIKIT)

/** uikit's edit_address_subtitle. */
val Res.string.edit_address_subtitle: StringResource get() = string("edit_address_subtitle", 1601, 57, UIKIT)

/** uikit's save. */
val Res.string.save_address: StringResource get() = string("save", 1285, 36, UIKIT)

/** uikit's delete_address. */
val Res.string.delete_address: StringResource get() = string("delete_address", 1659, 42, UIKIT)

/** profile's ic_close. */
val Res.drawable.ic_close: DrawableResource
    get() = DrawableResource("drawable:ic_close", ResourceReader.resourceItems(-1, -1,
        "composeResources/galvelia.components.profile.generated.resources/drawable/ic_close.xml"))
