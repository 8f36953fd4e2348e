/*
 * Provides a text-field decoration that overlays a required-field hint on the inner field, and
 * section content that stacks one row per item. The decoration captures text and isFocused when it
 * is built, so the caller must build it again after either changes for the hint to appear or
 * vanish. Each row carries the loadingPlaceholder modifier driven by isLoading.
 */
package app.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ProfileItemTrailing
import model.ProfileSection
import modifiers.loadingPlaceholder
import org.jetbrains.compose.resources.stringResource
import resources.Res
import resources.required_field_message
import app.theme.LocalAppTypography
import app.theme.LocalAppColors
import colors.Palette
import colors.pick

// Shows the hint while the field is empty and not focused.
fun requiredFieldDecoration(
    text: String,
    isFocused: Boolean,
): @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    Box {
        if (text.isEmpty() && !isFocused) {
            Text(
                text = stringResource(Res.string.required_field_message),
                color = Palette.gray.medium,
                style = LocalAppTypography.current.body.small.regular,
            )
        }
        // Drawn after the hint, so the field stacks above it in the Box; dropping this call would
        // leave no editable field.
        innerTextField()
    }
}

// Lists the section's items; every item but the last shows a divider.
fun sectionCardContent(section: ProfileSection, isLoading: Boolean): @Composable BoxScope.() -> Unit = {
    Column {
        // With three items lastIndex is 2, so indices 0 and 1 get dividers and index 2 does not;
        // an empty list draws no rows.
        section.items.forEachIndexed { index, item ->
            android.support.v4.media.session.a(
                item.title,
                modifier = Modifier.loadingPlaceholder(isLoading),
                showDivider = index != section.items.lastIndex,
                dividerColor = LocalAppColors.current.pick(Palette.neutral.dark, Palette.primary.dark),
                verticalPadding = 8.dp,
                content = { ProfileItemTrailing(item) },
            )
        }
    }
}
