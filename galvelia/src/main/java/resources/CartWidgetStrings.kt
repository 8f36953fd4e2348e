package resources

import org.jetbrains.compose.resources.StringResource
import util.ResourceReader

/**
 * The cart widget's strings. [text] is the sign-in screen's title, which the widget's cart click
 * hands to the root (StackActionHandler kind 0 pushes Authorization with it when no one is signed
 * in); CartWidgetStringFactory's index 20 reads the same entry.
 */
object CartWidgetStrings {
    val text: StringResource by lazy {
        StringResource("string:authorization_title", "authorization_title", ResourceReader.items(156L, 147L,
            "composeResources/galvelia.components.cart.widget.generated.resources/values/strings.commonMain.cvr"))
    }
}
