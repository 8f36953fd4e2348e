package extras

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cart.resources.StringResourceProvider
import chips.Chips
import org.jetbrains.compose.resources.StringResource

/**
 * R8's merged group of lazy-list item contents; kind 5, the last of the delivery time's chips:
 * delivery_time_other, whose tap opens the other times ([action]).
 */
class OtherOptionItem(private val kind: Int, private val action: ab.a_2) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (((changed as Number).toInt() and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = A4.b_2.C(StringResourceProvider(29).invoke() as StringResource, composer)
            Chips.Chip(label, false, { action.invoke() }, Modifier, true, null, null, 0f, 0L, composer, 0, 480)
        }
        return Unit
    }
}
