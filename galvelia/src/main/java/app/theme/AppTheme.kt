package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import colors.ColorDefaults
import colors.ColorSet
import colors.DisabledColors
import colors.EnabledColors
import colors.Theme

/**
 * The app's theme: provides the colour set (LocalColors: EnabledColors for light, DisabledColors
 * for dark; their pick() returns the light or the dark value), the theme's forty colours and the
 * typography, then shows [content].
 */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    val colors: ColorSet = remember(darkTheme) { if (darkTheme) DisabledColors() else EnabledColors() }
    CompositionLocalProvider(
        ColorDefaults.lightLocal provides colors,
        ColorDefaults.darkLocal provides (if (darkTheme) ColorDefaults.darkColors else ColorDefaults.lightColors),
        Theme.STYLE provides Pe.m_2.Default,
        content = content,
    )
}
