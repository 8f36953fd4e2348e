package app.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.widgets.ToggleSwitch
import app.controls.toggleSwitchColors
import colors.Palette

/**
 * R8's merged group of card header actions; kind 3, the option card's heading: the kit's switch,
 * on while the card's options show ([checked]); a flip goes to [onCheckedChange].
 */
class CardHeaderAction(
    private val checked: Boolean,
    private val onCheckedChange: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        if (((changed as Number).toInt() and 0x3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val switch: @Composable () -> Unit = {
                ToggleSwitch(Modifier, checked, { onCheckedChange(it) }, toggleSwitchColors(Palette.gray.tone300))
            }
            @Suppress("UNCHECKED_CAST")
            (switch as (Composer, Int) -> Unit)(composer, 1)
        }
        return Unit
    }
}
