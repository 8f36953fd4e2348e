package app.home

import app.catalog.ProductRow
import app.model.menu.CartItem
import app.model.menu.Product
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the home's updates to its state: kind 0 the clock's updates (the address the menu is
 * for), kind 1 the cart's lines (each product of the menu shows how many of it are in the cart).
 */
internal class HomeUpdateEmitter(
    private val controller: SessionViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val state = controller.state
        var current: HomeState
        when (kind) {
            0 -> do { current = state.value } while (!state.compareAndSet(current, current.copy(address = value)))
            else -> {
                val items = value as List<CartItem>
                val counts = items.groupBy { it.productUuid }.mapValues { entry -> entry.value.sumOf { it.quantity } }
                do {
                    current = state.value
                    val menu = current.menuItems.map { row ->
                        if (row is ProductRow) row.copy(products = row.products.map { (it as? Product)?.copy(quantity = counts[it.uuid] ?: 0) ?: it }) else row
                    }
                } while (!state.compareAndSet(current, current.copy(menuItems = menu, cartItems = items)))
            }
        }
    }
}
