/*
 * A list row holding one subcategory's products under a row id.
 */
package app.catalog

import category.Category

data class ProductRow(
    override val subcategory: Category,
    override val id: String,
    val products: List<Any?>,
) : ListRow()
