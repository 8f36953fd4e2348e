package app.replacement

/**
 * Finds the cart item of [productId] and updates it with [index].
 */
class ProductLookup(
    val viewModel: ReplacementViewModel,
    val index: Int,
    val productId: String,
) {
    suspend fun run() {
        val repository = viewModel.recommendationRepository
        val snapshot = repository.runLocked()
        // first throws NoSuchElementException when no snapshot item has productUuid equal to
        // productId.
        val item = snapshot.items.first { it.productUuid == productId }
        repository.updateQuantity(index, item.uuid)
    }
}
