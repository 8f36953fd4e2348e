/*
 * Each string resource is built from its key and a byte offset and length inside one compiled
 * strings file, which ResourceReader reads.
 */
package app.generated.resources

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The cart checkout's Compose resources (galvelia.components.cart.checkout) that the saved card section names. */
object Res {
    object string
}

private const val STRINGS = "composeResources/galvelia.components.cart.checkout.generated.resources/values/strings.commonMain.cvr"

/**
 * The id gets a "string:" prefix, so card_title becomes "string:card_title".
 */
private fun string(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, STRINGS))

val Res.string.card_title: StringResource get() = string("card_title", 6551, 34)

/**
 * card_title covers bytes 6551 to 6584, and this entry starts at 6586.
 */
val Res.string.card_action: StringResource get() = string("card_action", 6586, 35)
