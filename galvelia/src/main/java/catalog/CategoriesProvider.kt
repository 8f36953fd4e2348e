package catalog

/**
 * Marks the source of the menu's categories (CategoryRepository).
 */
interface CategoriesProvider
