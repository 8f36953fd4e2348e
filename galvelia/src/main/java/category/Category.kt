package category

/**
 * A subcategory of the menu (a section of a tab) with the top-level category it belongs to; a tab
 * without subcategories has itself as its only section.
 */
data class Category(
    val id: Int,
    val name: String,
    private val _slug: String,
    private val _icon: String,
    private val _hasSubcategory: Boolean,
    private val _categoryNode: CategoryNode,
) {
    val slug: String
        get() = _slug

    val icon: String
        get() = _icon

    val hasSubcategory: Boolean
        get() = _hasSubcategory

    val categoryNode: CategoryNode
        get() = _categoryNode
}
