package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography

/** The kit's pieces the decompiled cards call with an explicit composer. */
object ComposeUtils {
    /** The text of a string resource (a Lazy's value), read with the caller's composer (app.init's). */
    fun resolveResourceString(resource: Any?, composer: Composer): String = app.init.ComposeUtils.resolveResourceString(resource, composer)

    /**
     * A row of the cart's cost card: [title] at the start, [value] at the end, in [valueColor] and
     * [valueStyle] unless their bit of [defaults] is set (0x8, 0x10), in a pill of that colour when a
     * [valueShape] is given; [bold] sets the title in the title style.
     */
    fun renderCardBox(
        title: String,
        value: String,
        bold: Boolean,
        valueColor: Long,
        valueStyle: TextStyle?,
        valueShape: Shape?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val color = if (defaults and 0x8 != 0) Color.Unspecified else Color(valueColor.toULong())
        val style = if (defaults and 0x10 != 0) null else valueStyle
        val shape = if (defaults and 0x20 != 0) null else valueShape
        val content: @Composable () -> Unit = { CardBoxRow(title, value, bold, color, style, shape) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

@Composable
private fun CardBoxRow(title: String, value: String, bold: Boolean, color: Color, style: TextStyle?, shape: Shape?) {
    val typography = LocalAppTypography.current
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = if (bold) typography.title.medium.bold else typography.body.medium.regular)
        Text(
            value,
            if (shape != null) Modifier.background(color.copy(alpha = 0.15f), shape).padding(horizontal = 8.dp, vertical = 2.dp) else Modifier,
            color = color,
            style = style ?: typography.body.medium.bold,
        )
    }
}
