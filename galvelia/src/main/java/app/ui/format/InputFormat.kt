package app.ui.format

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * How a text field shows its value, by kind. Kind 8 (the one the screens use) is a phone number: the
 * ten digits the store keeps (DeliveryStore.normalizePhone) shown as +7 (912) 345-67-89; other kinds
 * show the value as it is.
 */
class InputFormat(val kind: Int) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(10)
        if (kind != 8 || digits.isEmpty()) return TransformedText(text, OffsetMapping.Identity)
        val shown = StringBuilder("+7 ")
        // positions[i]: where the i-th character of the value stands in the shown text.
        val positions = IntArray(digits.length + 1)
        digits.forEachIndexed { index, c ->
            when (index) {
                0 -> shown.append('(')
                3 -> shown.append(") ")
                6, 8 -> shown.append('-')
            }
            positions[index] = shown.length
            shown.append(c)
        }
        positions[digits.length] = shown.length
        return TransformedText(AnnotatedString(shown.toString()), object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = positions[minOf(offset, digits.length)]
            override fun transformedToOriginal(offset: Int) = (0 until digits.length).count { positions[it] < offset }
        })
    }
}
