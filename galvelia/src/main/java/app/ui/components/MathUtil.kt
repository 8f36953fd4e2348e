package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.stories.NumberInput
import app.ui.numberinput.NumberInputStyle

/** The kit's stepper as the cart's parts call it, with an explicit composer. */
object MathUtil {
    /** A quantity with − and + (app.stories.NumberInput): each hands the new quantity to [onChange]. */
    fun quantityStepper(style: NumberInputStyle, quantity: Int, onChange: (Int) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { NumberInput(style, quantity, onChange, modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
