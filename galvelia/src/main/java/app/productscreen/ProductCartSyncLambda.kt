/*
 * Adds the card's product to the cart for ProductScreenViewModel. It first raises
 * isLoadingAddToCart, then reads the cart through the router. For Simple cards it raises the
 * quantity of a matching item, and otherwise it adds a new local item with the chosen modifiers.
 * Last it lowers the flag and dismisses the card.
 */
package app.productscreen

import app.model.menu.CardType
import app.model.menu.Product
import app.nutrition.ModifierRequestResponse
import kotlinx.coroutines.flow.update

class ProductCartSyncLambda(
    private val viewModel: ProductScreenViewModel,
    private val addedProduct: Product,
    private val selectedQuantity: List<ModifierRequestResponse>,
) {
    suspend operator fun invoke() {
        viewModel.stateHolder.update { currentState ->
            currentState.copy(
                isLoadingAddToCart = true
            )
        }

        val allItems = viewModel.router.runLocked()
        // Matching uses the product's uuid, and the first item found wins.
        val product = allItems.items.firstOrNull { it.product.uuid == addedProduct.uuid }
        // For simple cards a product already in the cart only gets its quantity raised.
        if (product != null && viewModel.cardType == CardType.Simple) {
            // The cart item's own uuid is passed, not the product's, so a quantity of 2 becomes 3.
            viewModel.router.updateQuantity(product.quantity + 1, product.uuid)
        } else {
            viewModel.router.addLocalItem(addedProduct, selectedQuantity)
        }

        viewModel.stateHolder.update { currentState ->
            currentState.copy(
                isLoadingAddToCart = false
            )
        }

        viewModel.onDismiss.invoke()
    }
}
