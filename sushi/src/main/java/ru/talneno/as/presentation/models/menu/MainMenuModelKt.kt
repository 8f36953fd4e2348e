/*
 * Selects the menu item with the given id after deselecting all items; if no item has that id,
 * first throws after everything is cleared.
 */
@file:JvmName("MainMenuModelKt")

package ru.talneno.`as`.presentation.models.menu

fun List<RecyclerMainMenuItem>.select(id:Long) {
    forEach {
        it.isSelected = false
    }
    val item = first { it.id == id }
    item.isSelected = true
}
