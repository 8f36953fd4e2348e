package B2

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

private const val STRINGS = "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"

private fun string(key: String, offset: Long, size: Long) = lazy { StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, STRINGS)) }

/** The profile's generated string accessors (Res.string). */
object e_2 {
    /** settings_phone_label: the code check's toolbar title. */
    @JvmField
    val v: Lazy<StringResource> = string("settings_phone_label", 6098, 64)

    /** enter_code: the code check's title. */
    @JvmField
    val w: Lazy<StringResource> = string("enter_code", 3656, 42)

    /** continue_action: the code check's submit button. */
    @JvmField
    val r: Lazy<StringResource> = string("continue_action", 2373, 51)
}
