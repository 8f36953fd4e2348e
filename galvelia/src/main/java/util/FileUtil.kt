package util

import androidx.compose.ui.text.input.OffsetMapping

/**
 * The offset mapping of DotSeparatorTransformation ("12345678" shown as "12.34.5678"): a dot
 * after the second and the fourth character, at most eight characters shown.
 */
class FileUtil : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int = when {
        offset <= 1 -> offset
        offset <= 3 -> offset + 1
        offset <= 8 -> offset + 2
        else -> 10
    }

    override fun transformedToOriginal(offset: Int): Int = when {
        offset <= 2 -> offset
        offset <= 5 -> offset - 1
        else -> offset - 2
    }
}
