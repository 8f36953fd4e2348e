package cart

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module

/**
 * Koin module: Dependencies, AppRepository (as Repository), CartDepsC. Its definitions are declared by ModuleInitializer(10).
 */
object CartModule {
    val module: Module = Module(false).also { ModuleInitializer(10).invoke(it) }
}
