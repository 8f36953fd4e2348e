package B2

import app.compose.resources.SettingsStringResources
import org.jetbrains.compose.resources.StringResource

/** The profile's generated string accessors (Res.string, galvelia.components.profile); each comment names the field's key. */
object e_2 {
    /** suppurt_edit_info_ghost_button */
    val f0: Lazy<StringResource> = lazy { SettingsStringResources(24).invoke() as StringResource }

    /** suppurt_edit_info_primary_button */
    val g0: Lazy<StringResource> = lazy { SettingsStringResources(26).invoke() as StringResource }

    /** suppurt_edit_info_subtitle */
    val h0: Lazy<StringResource> = lazy { SettingsStringResources(27).invoke() as StringResource }

    /** suppurt_edit_info_title */
    val i0: Lazy<StringResource> = lazy { SettingsStringResources(28).invoke() as StringResource }
}
