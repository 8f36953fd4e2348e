package catalog

import app.di6.DiModuleLambdas
import org.koin.core.module.Module

/**
 * Koin module: ProductRepository (also as ProductSource), ScreenDeps, ServiceBinding, ImageCache. Its definitions are declared by DiModuleLambdas(15).
 */
object CatalogModule {
    val module: Module = Module(false).also { DiModuleLambdas(15).invoke(it) }
}
