package app.catalog

import category.Category

/**
 * One row of the home menu list: a subcategory header or a row of products.
 * The id is the row's key in the list.
 */
abstract class ListRow {
    abstract val id: String
    abstract val subcategory: Category

    fun key(): String = id
}
