/*
 * Pairs a category node with the subcategories shown under one tab.
 */
package app.catalog

import category.Category
import category.CategoryNode

data class CategoryTab(
    val category: CategoryNode,
    val subcategories: List<Category>,
)
