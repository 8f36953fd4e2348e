package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/** The Compose resources the app's kit composables name as Res.string / Res.drawable; each accessor says its module and key. */
object Res {
    object string
    object drawable
}

private const val KIT_STRINGS = "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"

/** The UI kit's ic_close. */
val Res.drawable.ic_close: DrawableResource get() = I2.a_2.c()

/** The UI kit's ic_check. */
val Res.drawable.ic_check: DrawableResource
    get() = DrawableResource("drawable:ic_check", ResourceReader.resourceItems(-1, -1,
        "composeResources/galvelia.core.uikit.generated.resources/drawable/ic_check.xml"))

/** The UI kit's success_title. */
val Res.string.success_title: StringResource
    get() = StringResource("string:success_title", "success_title", ResourceReader.itemsOf(1550, 41, KIT_STRINGS))

/** The UI kit's success_message. */
val Res.string.success_message: StringResource
    get() = StringResource("string:success_message", "success_message", ResourceReader.itemsOf(1592, 43, KIT_STRINGS))

/** The UI kit's success_button. */
val Res.string.success_button: StringResource
    get() = StringResource("string:success_button", "success_button", ResourceReader.itemsOf(1636, 42, KIT_STRINGS))
