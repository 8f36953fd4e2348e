package stores

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module

/**
 * Koin module: ConfigDeps, RepositoryDeps (as ConfigRepository). Its definitions are declared by ModuleInitializer(11).
 */
object StoresModule {
    val module: Module = Module(false).also { ModuleInitializer(11).invoke(it) }
}
