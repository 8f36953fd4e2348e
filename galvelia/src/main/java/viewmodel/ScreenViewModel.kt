package viewmodel

import app.catalog.ProductSource
import app.checkout2.CoreServiceConfig
import app.connection.ScreenDeps
import app.deeplink.UriOpener
import app.flow.ServiceBinding
import app.product.ProductRepository
import productapi.ProductApi

/**
 * The product repository DefinitionDispatcher(17) builds; Koin gives it out as ProductRepository and ProductSource.
 */
class ScreenViewModel(val screenDeps: ScreenDeps, val productApi: ProductApi, val serviceBinding: ServiceBinding, val uriOpener: UriOpener, val coreServiceConfig: CoreServiceConfig) : ProductRepository, ProductSource {
    override suspend fun getProduct(uuid: String) = productApi.getProduct(uuid)
}
