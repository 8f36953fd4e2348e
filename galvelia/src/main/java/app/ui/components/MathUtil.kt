package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.stories.NumberInput
import app.ui.numberinput.NumberInputStyle

/** The kit's stepper and summary row as the cart's parts call them, with an explicit composer. */
object MathUtil {
    /** A quantity with − and + (app.stories.NumberInput): each hands the new quantity to [onChange]. */
    fun quantityStepper(style: NumberInputStyle, quantity: Int, onChange: (Int) -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { NumberInput(style, quantity, onChange, modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * A summary row: [title] at the start, [value] at the end in [color] (the theme's text colour when left
     * at its default), in [titleStyle] and [valueStyle]; `default` marks the arguments left at their defaults.
     */
    fun summaryRow(
        title: String, value: String, color: Long, titleStyle: TextStyle?, valueStyle: TextStyle?, unused5: Long,
        unused6: Long, unused7: Boolean, unused8: Any?, composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = {
            val base = LocalTextStyle.current
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(title, style = if (default and 0x8 != 0 || titleStyle == null) base else titleStyle)
                Text(
                    value,
                    color = if (default and 0x4 != 0) Color.Unspecified else Color(color.toULong()),
                    style = if (default and 0x10 != 0 || valueStyle == null) base else valueStyle,
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }
}
