package B2

import app.compose.resources.OrderStringResources
import app.compose.resources.SettingsStringResources
import app.resources.ResourceFactory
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

    /** continue_action (the code check's submit button) */
    val r: Lazy<StringResource> = lazy { ResourceFactory(22).invoke() as StringResource }

    /** settings_phone_label (the code check's toolbar title) */
    val v: Lazy<StringResource> = lazy { SettingsStringResources(17).invoke() as StringResource }

    /** enter_code (the code check's title) */
    val w: Lazy<StringResource> = lazy { OrderStringResources(4).invoke() as StringResource }
}
