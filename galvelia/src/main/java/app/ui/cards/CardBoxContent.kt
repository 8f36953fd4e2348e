/*
 * Wraps the card content in a titled section with a gray title and a spacing of 8, and passes the
 * switch state, toggle callback and price straight through.
 */
package app.ui.cards

import android.support.v4.media.session.a
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.resources.Res
import app.resources.section_title
import colors.Palette
import org.jetbrains.compose.resources.stringResource

// Content of the card box: a titled section holding [CardContent].
@Composable
internal fun BoxScope.CardBoxContent(
    titleResId: Int,
    enabled: Boolean,
    content: (Boolean) -> Unit,
    elevation: Float,
) {
    // The title comes from the section_title format string with titleResId as its argument, and
    // content becomes CardContent's shape callback, so each toggle reaches the caller unchanged.
    a(
        title = stringResource(Res.string.section_title, titleResId),
        spacing = 8,
        titleColor = Palette.gray.tone500,
        content = {
            CardContent(
                enabled = enabled,
                shape = content,
                elevation = elevation,
            )
        },
    )
}
