package category

/**
 * A top-level menu category (a home tab). The underscored fields are the raw remote values.
 */
data class CategoryNode(
    val id: Int,
    val name: String,
    val _slug: String,
    val _icon: String,
    val _hasSubcategory: Boolean,
) {
    val slug: String
        get() = _slug

    val icon: String
        get() = _icon

    val hasSubcategory: Boolean
        get() = _hasSubcategory
}
