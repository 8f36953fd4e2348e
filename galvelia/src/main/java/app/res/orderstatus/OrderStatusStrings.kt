/*
 * Holds the order status screen's three strings as Kotlin lazies, so each StringResource is built
 * on the first value access and then reused. All three read one cvr file, each at its own offset
 * and size.
 */
package app.res.orderstatus

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The order status screen's strings, made on first use. */
object OrderStatusStrings {
    /**
     * The offsets chain in file order: actionTitle ends at 10 + 48 = 58, actionLabel starts at 59
     * and ends at 82, and remainingTime starts at 83.
     */
    private const val PATH = "composeResources/galvelia.components.orderstatus.generated.resources/values/strings.commonMain.cvr"

    /** receipt */
    @JvmField
    val actionLabel: Lazy<StringResource> = lazy { StringResource("string:receipt", "receipt", ResourceReader.itemsOf(59L, 23L, PATH)) }

    /** open_receipt */
    @JvmField
    val actionTitle: Lazy<StringResource> = lazy { StringResource("string:open_receipt", "open_receipt", ResourceReader.itemsOf(10L, 48L, PATH)) }

    /** remaining_time */
    @JvmField
    val remainingTime: Lazy<StringResource> = lazy { StringResource("string:remaining_time", "remaining_time", ResourceReader.itemsOf(83L, 58L, PATH)) }
}
