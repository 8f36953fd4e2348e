package app.catalog

import app.categories.Category
import app.categories.CategoryNode

/**
 * Data class, so equality compares both fields, including subcategory list contents.
 */
data class CategoryTab(
    val category: CategoryNode,
    val subcategories: List<Category>,
)
