/*
 * A list row for a subcategory header, keeping its category node too.
 */
package app.catalog

import category.Category
import category.CategoryNode

data class SubcategoryHeader(
    val category: CategoryNode,
    override val id: String,
    override val subcategory: Category,
) : ListRow()
