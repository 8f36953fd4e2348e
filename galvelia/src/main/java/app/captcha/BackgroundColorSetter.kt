/*
 * Converts the stored color value to ARGB, reorders the channels to RGBA and sets the result as
 * the page body's background by running JavaScript in the WebView.
 */
package app.captcha

import android.webkit.WebView
import app.graphics.ColorConversions

class BackgroundColorSetter(
    val view: WebView,
    val colorValue: Long,
) {

    @OptIn(ExperimentalStdlibApi::class)
    fun setColor() {
        val argb = ColorConversions.toArgb(this.colorValue)
        // CSS hex colors expect RGBA, so the alpha byte moves to the end.
        val color = ((argb shr 16 and 0xff) shl 24) or ((argb shr 8 and 0xff) shl 16) or ((argb and 0xff) shl 8) or (argb shr 24 and 0xff)
        // Example: ARGB 0x80FF0000 is reordered to RGBA 0xFF000080 before it is turned into hex.
        val hexString = color.toHexString(HexFormat.Default)

        view.evaluateJavascript(
            """
                document.body.style.backgroundColor = "#$hexString";
            """.trimIndent(),
            @Suppress("UNCHECKED_CAST") (StringValueCallback() as android.webkit.ValueCallback<String>),
        )
    }
}
