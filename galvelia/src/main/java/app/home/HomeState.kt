package app.home

import app.catalog.CategoryTab
import app.catalog.ListRow
import category.Category

/**
 * The home screen's state: the menu's tabs and its list (subcategory headers and rows of two
 * products), the subcategory in view, and what the home's update sources last sent.
 */
data class HomeState(
    val categoryTabs: List<CategoryTab>,
    val menuItems: List<Any>,
    val selectedSubcategory: Category?,
    val isLoading: Boolean,
    val address: Any?,
    val isRefreshing: Boolean,
    val cartItems: List<app.model.menu.CartItem>?,
) {
    /** The subcategory of the list row at index (the first one past the end). */
    fun subcategoryAt(index: Int): Category? =
        (menuItems.getOrNull(index) as? ListRow)?.subcategory ?: selectedSubcategory
}
