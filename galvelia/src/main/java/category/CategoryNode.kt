package category

/**
 * A top-level menu category (a tab of the menu), as loaded from menu/categories.
 */
data class CategoryNode(
    val id: Int,
    val name: String,
    private val _slug: String,
    private val _icon: String,
    private val _hasSubcategory: Boolean,
) {
    val slug: String
        get() = _slug

    val icon: String
        get() = _icon

    val hasSubcategory: Boolean
        get() = _hasSubcategory
}
