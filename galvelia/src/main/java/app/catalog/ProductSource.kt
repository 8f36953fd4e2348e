package app.catalog

import app.nutrition.ProductRequestResponse

/**
 * What the product repository (ScreenViewModel) is given out as besides ProductRepository: the
 * product card's data.
 */
interface ProductSource {
    /** One product with its modifier groups. */
    suspend fun getProduct(uuid: String): ProductRequestResponse

    /** The half-and-half pizza: its groups are the halves, their modifiers the pizzas to choose from. */
    suspend fun loadPizza(uuid: String): ProductRequestResponse = getProduct(uuid)
}
