package app.stories

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.numberinput.NumberInputStyle
import app.ui.numberinput.QuantityBoxColors
import app.model.menu.CartItem
import app.model.menu.Product
import colors.ColorSet

// The cart line's controls that PagerContent's other kinds (the quantity switched by AnimatedContent)
// call back with.

/** The light or the dark colour, as the colour set picks for the current theme. */
internal fun ColorSet.themed(light: Color, dark: Color): Color =
    Color(pick(light.value.toLong(), dark.value.toLong()).toULong())

/**
 * The line's button while it is removed or stop-listed (kind 2): a stop-listed line hands its
 * product to [onReplace], another its uuid to [onReturn].
 */
class ItemAction(
    private val item: CartItem,
    private val onReplace: Function1<*, *>,
    private val onReturn: Function1<*, *>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (item.isInStopList) (onReplace as (Product) -> Any?)(item.product) else (onReturn as (String) -> Any?)(item.uuid)
    }
}

/** A fixed quantity in a rounded box (a cart line while it is removed). */
@Composable
fun QuantityBox(text: String, modifier: Modifier, colors: QuantityBoxColors, style: TextStyle) {
    Box(modifier.background(colors.background, RoundedCornerShape(8.dp)), contentAlignment = Alignment.Center) {
        Text(text, color = colors.content, style = style)
    }
}

/** A quantity with minus and plus: each hands the value one less or one more to [onValueChange]. */
@Composable
fun NumberInput(style: NumberInputStyle, value: Int, onValueChange: (Int) -> Unit, modifier: Modifier) {
    val colors = style.colors
    val shape = RoundedCornerShape(8.dp)
    val border = colors.borderColor
    Row(
        modifier
            .height(38.dp)
            .then(if (style.hasBorder && border != null) Modifier.border(1.dp, border, shape) else Modifier)
            .background(colors.backgroundColor, shape),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("−", Modifier.clickable { onValueChange(value - 1) }.padding(horizontal = 10.dp), color = colors.iconMinusColor)
        Text(value.toString(), color = colors.contentColor)
        Text("+", Modifier.clickable { onValueChange(value + 1) }.padding(horizontal = 10.dp), color = colors.iconPlusColor)
    }
}

/** A new quantity of the line: hands the line's uuid and the quantity to the callback (kind 7). */
class ValueChangeAction(
    private val kind: Int,
    private val callback: Function2<*, *, *>,
    private val item: CartItem,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        @Suppress("UNCHECKED_CAST")
        (callback as (String, Int) -> Any?)(item.uuid, quantity)
    }
}

/** The line's button beside its quantity: hands the line to the callback (kind 0). */
class ItemClickAction(
    private val callback: Function1<*, *>,
    private val item: CartItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (callback as (CartItem) -> Any?)(item)
    }
}

/** The icon of that button: removes the line. */
val ItemIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Delete, contentDescription = null)
}
