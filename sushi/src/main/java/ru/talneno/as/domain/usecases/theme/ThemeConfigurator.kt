package ru.talneno.`as`.domain.usecases.theme

import javax.inject.Inject
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.models.more.Themes

/**
 * Reads and stores the app theme the user chose; the activity applies it.
 */
class ThemeConfigurator @Inject constructor(
    val preferencesRepository: PreferencesRepository
) {
    fun saveTheme(theme: Themes) = preferencesRepository.saveTheme(theme)
}
