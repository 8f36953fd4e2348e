package resources

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The profile's Compose resources (galvelia.components.profile) that the profile's form pieces name as resources.Res. */
object Res {
    object string
}

private const val STRINGS = "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"

private fun string(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, STRINGS))

val Res.string.required_field_message: StringResource get() = string("required_field_message", 7287, 50)

val Res.string.saved_message: StringResource get() = string("saved_message", 7338, 29)

val Res.string.input_placeholder: StringResource get() = string("input_placeholder", 7368, 49)

/** The profile's action card (card_title over card_subtitle) and its alert form (alert_action_title); added to its cvr. */
val Res.string.card_title: StringResource get() = string("card_title", 7418, 34)

val Res.string.card_subtitle: StringResource get() = string("card_subtitle", 7453, 41)

val Res.string.alert_action_title: StringResource get() = string("alert_action_title", 7495, 50)
