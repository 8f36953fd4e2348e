/*
 * Pairs the colours with a border flag; toString nests the colours' text.
 */
package app.ui.numberinput

data class NumberInputStyle(
    val colors: NumberInputColors,
    val hasBorder: Boolean
) {
    override fun toString(): String {
        return "ASNumberInputStyle(colors=$colors, hasBorder=$hasBorder)"
    }

}
