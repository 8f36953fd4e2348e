package ru.talneno.`as`.presentation.ui.activities

import androidx.appcompat.app.AppCompatDelegate
import ru.talneno.`as`.domain.data.models.more.Themes

/**
 * The AppCompat night mode a chosen theme stands for: DEVICE follows the system.
 */
fun Themes.toThemeMode(): Int = when (this) {
    Themes.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
    Themes.DARK -> AppCompatDelegate.MODE_NIGHT_YES
    Themes.DEVICE -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
}
