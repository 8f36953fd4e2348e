package app.ui.numberinput

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/**
 * The kit's strings the toolbar's back label reads (app.resources2.EditAddressStrings holds them
 * too, left out with its resource factory): defaultActionLabel, back.
 */
object ToolbarStrings {
    val defaultActionLabel: Lazy<StringResource> = lazy {
        StringResource("string:back", "back", ResourceReader.itemsOf(10L, 28L,
            "composeResources/galvelia.core.uikit.generated.resources/values/strings.commonMain.cvr"))
    }
}
