package app.franchise.generated.resources

import app.compose.resources.OrderStringResources
import app.compose.resources.SettingsStringResources
import app.resources.ResourceFactory
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/**
 * The profile's Compose resources (galvelia.components.profile) as the profile's main screen names
 * them: the keys the compiled accessors hold come from those (OrderStringResources,
 * SettingsStringResources, app.resources.ResourceFactory), the others are read from the same files.
 */
object Res {
    object string
    object drawable
}

private const val STRINGS = "composeResources/galvelia.components.profile.generated.resources/values/strings.commonMain.cvr"

private fun string(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, ResourceReader.itemsOf(offset, size, STRINGS))

private fun drawable(key: String) = DrawableResource("drawable:$key", ResourceReader.resourceItems(-1, -1,
    "composeResources/galvelia.components.profile.generated.resources/drawable/$key.xml"))

/** profile_app_version: "Version %1$s". */
val Res.string.app_version: StringResource get() = OrderStringResources(23).invoke() as StringResource

val Res.string.settings_title: StringResource get() = SettingsStringResources(22).invoke() as StringResource

val Res.string.help_title: StringResource get() = string("help_title", 7160, 34)

val Res.string.help_subtitle: StringResource get() = string("help_subtitle", 7195, 41)

val Res.string.settings_subtitle: StringResource get() = string("settings_subtitle", 7237, 49)

val Res.drawable.ic_settings: DrawableResource get() = ResourceFactory(14).invoke() as DrawableResource

val Res.drawable.ic_help: DrawableResource get() = drawable("ic_help")

val Res.drawable.ic_receipt: DrawableResource get() = ResourceFactory(13).invoke() as DrawableResource
