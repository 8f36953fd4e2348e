package info

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module

/**
 * Koin module: MainDependencies, MainServices. Its definitions are declared by ModuleInitializer(23).
 */
object InfoModule {
    val module: Module = Module(false).also { ModuleInitializer(23).invoke(it) }
}
