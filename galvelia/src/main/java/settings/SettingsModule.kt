package settings

import app.di6.DiModuleLambdas
import org.koin.core.module.Module

/**
 * Koin module: SettingsProvider (also as ReadableSettings), ConnectionHolder, HomeDeps. Its definitions are declared by DiModuleLambdas(6).
 */
object SettingsModule {
    val module: Module = Module(false).also { DiModuleLambdas(6).invoke(it) }
}
