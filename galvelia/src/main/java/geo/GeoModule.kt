package geo

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module

/**
 * Koin module: SearchDeps (as Search), RouteImpl (as Route). Its definitions are declared by ModuleInitializer(3).
 */
object GeoModule {
    val module: Module = Module(false).also { ModuleInitializer(3).invoke(it) }
}
