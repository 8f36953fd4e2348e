/*
 * Both functions build BoxScope content that makes one call to a with a localized title, the given
 * click handler and a trailing icon slot; they differ only in title style, subtitle, title color
 * and icon.
 */
package app.profile

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import components.AlertTrailingIcon
import components.TrailingIcon
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.alert_action_title
import resources.card_subtitle
import resources.card_title
import app.theme.LocalAppTypography
import colors.Palette

/**
 * The plain card uses the large title style, adds a subtitle and keeps the default title color.
 */
fun actionCardContent(onClick: () -> Unit): @Composable BoxScope.() -> Unit = {
    android.support.v4.media.session.a(
        stringResource(Res.string.card_title),
        onClick,
        titleStyle = LocalAppTypography.current.title.large.regular,
        subtitle = stringResource(Res.string.card_subtitle),
        content = { TrailingIcon() },
    )
}

/**
 * The alert card has no subtitle and uses the medium label style in the primary medium color.
 */
fun alertCardContent(onClick: () -> Unit): @Composable BoxScope.() -> Unit = {
    android.support.v4.media.session.a(
        stringResource(Res.string.alert_action_title),
        onClick,
        titleStyle = LocalAppTypography.current.label.medium.regular,
        titleColor = Palette.primary.medium,
        content = { AlertTrailingIcon() },
    )
}
