/*
 * Gives a RowScope a label whose layout follows the expanded flag passed on each call, while
 * title, subtitle and colors stay fixed when the lambda is built. Both branches take the row's
 * leftover width through weight(1f), so sibling items keep their place when the label toggles.
 */
package app.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography

// Expanded: title and subtitle stacked; collapsed: the title alone.
fun RowScope.expandableLabel(
    title: String,
    titleColor: Color,
    subtitle: String,
    subtitleColor: Color,
): @Composable (Boolean) -> Unit = { expanded ->
    if (expanded) {
        Column(Modifier.weight(1f)) {
            Text(
                text = title,
                color = titleColor,
                style = LocalAppTypography.current.label.large.regular,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = subtitle,
                color = subtitleColor,
                style = LocalAppTypography.current.headline.small.regular,
            )
        }
    } else {
        // Collapsed, the title uses the body small style rather than the label style it has above
        // the subtitle.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = titleColor,
            style = LocalAppTypography.current.body.small.regular,
        )
    }
}
