/*
 * Groups the menu items with a categories tree that defaults to empty.
 */
package ru.talneno.`as`.presentation.models.menu

data class MainMenuModel(
    val items: List<RecyclerMainMenuItem> ,
    val categoriesTree: List<RecyclerMainMenuItem> = emptyList()
)
