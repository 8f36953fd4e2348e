package database

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module

/**
 * Koin module: the preference files: AppPreferences, TokenStore. Its definitions are declared by ModuleInitializer(17).
 */
object DatabaseModule {
    val module: Module = Module(false).also { ModuleInitializer(17).invoke(it) }
}
