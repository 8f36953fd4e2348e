package catalog

import app.di6.DiModuleLambdas
import org.koin.core.module.Module
import productapi.ProductApi
import app.catalog2.CategoryRepository
import app.di5.ServiceDefinition
import app.menu.remote.MenuRemoteSource

/**
 * Koin module: ProductRepository (also as ProductSource), ScreenDeps, ServiceBinding, ImageCache. Its definitions are declared by DiModuleLambdas(15).
 * The menu's MenuRemoteSource and CategoryRepository are ServiceDefinition kinds 18 and 19; the
 * product card's ProductApi is declared here too.
 */
object CatalogModule {
    val module: Module = Module(false).apply {
        DiModuleLambdas(15).invoke(this)
        factory { ServiceDefinition(18)(this, it) as MenuRemoteSource }
        factory { ServiceDefinition(19)(this, it) as CategoryRepository }
        factory { ProductApi(get()) }
    }
}
