package product

import app.di.modules.ModuleInitializer
import org.koin.core.module.Module

/**
 * Koin module: the product card and product screen dependencies (CardDeps*, SceneDependencies, TypeCardDeps, ProductScreenDeps, MenuDeps). Its definitions are declared by ModuleInitializer(24).
 */
object ProductModule {
    val module: Module = Module(false).also { ModuleInitializer(24).invoke(it) }
}
