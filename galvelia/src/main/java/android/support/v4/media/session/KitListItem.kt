package android.support.v4.media.session

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography

/**
 * The UI kit's list row as the profile and card screens call it: [title] (and [subtitle] under it) at the start,
 * [content] at the end [spacing] dp after it; clickable when [onClick] is given; a divider under it when [showDivider].
 */
@Composable
fun a(
    title: String,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = LocalAppTypography.current.body.medium.regular,
    titleColor: Color = Color.Unspecified,
    subtitle: String? = null,
    spacing: Int = 16,
    verticalPadding: Dp = 12.dp,
    showDivider: Boolean = false,
    dividerColor: Color = Color.Unspecified,
    content: @Composable () -> Unit = {},
) {
    Column(modifier.fillMaxWidth()) {
        Row(
            (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).fillMaxWidth().padding(vertical = verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = titleColor, style = titleStyle)
                if (subtitle != null) Text(subtitle, style = LocalAppTypography.current.body.small.regular)
            }
            Spacer(Modifier.width(spacing.dp))
            content()
        }
        if (showDivider) HorizontalDivider(color = dividerColor)
    }
}
