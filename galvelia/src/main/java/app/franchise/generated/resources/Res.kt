package app.franchise.generated.resources

import app.compose.resources.OrderStringResources
import app.resources.ResourceFactory
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/**
 * The profile's Compose resources (galvelia.components.profile) as the profile's main screen names
 * them, through the compiled accessors (OrderStringResources, app.resources.ResourceFactory).
 */
object Res {
    object string
    object drawable
}

/** profile_app_version: "Version %1$s". */
val Res.string.app_version: StringResource get() = OrderStringResources(23).invoke() as StringResource

/**
 * The two rows under the orders call these settings and help, but ProfileScreen hands them the
 * franchise and join-the-team actions, so they read the profile's franchise and join-team keys.
 */
val Res.string.help_title: StringResource get() = OrderStringResources(25).invoke() as StringResource

val Res.string.help_subtitle: StringResource get() = OrderStringResources(24).invoke() as StringResource

val Res.string.settings_title: StringResource get() = OrderStringResources(28).invoke() as StringResource

val Res.string.settings_subtitle: StringResource get() = OrderStringResources(26).invoke() as StringResource

/** ic_baseballcap (join the team) */
val Res.drawable.ic_settings: DrawableResource get() = ResourceFactory(10).invoke() as DrawableResource

/** ic_storefront (franchise) */
val Res.drawable.ic_help: DrawableResource get() = ResourceFactory(15).invoke() as DrawableResource

val Res.drawable.ic_receipt: DrawableResource get() = ResourceFactory(13).invoke() as DrawableResource
