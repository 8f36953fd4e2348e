/*
 * Holds the five colours of a number input; the border colour may be null.
 */
package app.ui.numberinput

import androidx.compose.ui.graphics.Color

data class NumberInputColors(
    val backgroundColor: Color,
    val borderColor: Color?,
    val contentColor: Color,
    val iconPlusColor: Color,
    val iconMinusColor: Color,
) {
    override fun toString(): String {
        val backgroundColorStr = backgroundColor.toString()
        val contentColorStr = contentColor.toString()
        val iconPlusColorStr = iconPlusColor.toString()
        val iconMinusColorStr = iconMinusColor.toString()
        // borderColor is interpolated directly, so a null border prints as null. The text is
        // labelled ASNumberInputColors rather than with the class name.
        return "ASNumberInputColors(backgroundColor=$backgroundColorStr, borderColor=$borderColor, " +
               "contentColor=$contentColorStr, iconPlusColor=$iconPlusColorStr, " +
               "iconMinusColor=$iconMinusColorStr)"
    }

}
