package app.cartlist

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** A string of the checkout's Compose resources (key, and its place in the strings file). */
internal fun cartString(key: String, offset: Long, size: Long) = StringResource("string:$key", key, ResourceReader.itemsOf(offset, size,
    "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"))
