package app.product

import app.compose.CommonDeps
import app.productinfo.ProductDependencies

/**
 * Product dependencies over the application context (ServiceFactories(16)).
 */
class ProductDeps(val commonDeps: CommonDeps) : ProductDependencies
