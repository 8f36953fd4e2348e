/*
 * Makes a few of the UI kit's Compose resources reachable as extension properties on the empty
 * string and drawable objects, as in Res.string.orders.
 */
package app.core.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The UI kit's Compose resources (galvelia.core.uikit) that the profile's main screen names. */
object Res {
    object string
    object drawable
}

/**
 * Each read builds a new StringResource whose id is the kind-prefixed name; both strings are read
 * from the same shared strings file.
 */
val Res.string.notifications: StringResource
    get() = StringResource("string:notifications", "notifications", ResourceReader.itemsOf(1088, 53,
        "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))

val Res.string.orders: StringResource
    get() = StringResource("string:orders", "orders", ResourceReader.itemsOf(1142, 30,
        "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))

/**
 * Unlike the strings, the drawable points at its own XML file and passes -1 for both numbers.
 */
val Res.drawable.ic_notifications: DrawableResource
    get() = DrawableResource("drawable:ic_notifications", ResourceReader.resourceItems(-1, -1,
        "composeResources/galvelia.core.uikit.generated.resources/drawable/ic_notifications.xml"))
