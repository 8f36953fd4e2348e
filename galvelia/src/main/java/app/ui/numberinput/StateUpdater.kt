/*
 * Writes an incoming value into a MutableState and forwards it to onChange. The variant chooses
 * the value's type and the order of these two steps.
 */
package app.ui.numberinput

class StateUpdater(
    private val onChange: (Any?) -> Any?,
    private val state: androidx.compose.runtime.MutableState<Any?>,
    private val variant: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val apartmentState = p1 as ApartmentState
                state.value = apartmentState
                onChange.invoke(apartmentState)
                return Unit
            }

            1 -> {
                val fieldValue = p1 as androidx.compose.ui.text.input.TextFieldValue
                state.value = fieldValue
                // The whole TextFieldValue is stored, but onChange receives only its plain text.
                onChange.invoke(fieldValue.annotatedString.text)
                return Unit
            }

            2 -> {
                val text = p1 as String
                // Here onChange runs before the state is written, which is the reverse of the
                // other variants.
                onChange.invoke(text)
                state.value = text
                return Unit
            }

            else -> {
                val checked = p1 as Boolean
                state.value = checked
                onChange.invoke(state.value as Boolean)
                return Unit
            }
        }
    }
}
