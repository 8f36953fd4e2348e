/*
 * Formats typed text for display only: at most eight characters are kept and dots are inserted
 * after the second and fourth, so "12345678" shows as "12.34.5678". The offset mapping comes from
 * a FileUtil instance.
 */
package app.formatter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import util.FileUtil

class DotSeparatorTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        var result = text.text
        if (result.length >= 8) {
            // The range 0..7 keeps exactly eight characters, and shorter text passes through
            // whole.
            result = result.substring(0..7)
        }

        var transformedText = ""

        // Inserts a dot after the second and the fourth character.
        result.forEachIndexed { index, c ->
            transformedText += c
            val percentOffset = 1
            val maxCount = 4
            // Only indices 1 and 3 qualify, so "123" shows as "12.3" and exactly four characters
            // end in a dot, as "12.34.".
            if (index % 2 == percentOffset && index < maxCount) transformedText += "."
        }

        return TransformedText(
            text = AnnotatedString(transformedText),
            offsetMapping = FileUtil()
        )
    }
}
