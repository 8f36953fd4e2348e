package orderstatus.child

import app.product.ProductDepsP

/**
 * The order status child's dependencies, a Koin definition of ConfigLambda(14).
 */
class ChildDeps : ProductDepsP
