/*
 * Clears every tag's selection, then marks the tag with the given id; an unknown id leaves no tag
 * selected rather than throwing.
 */
@file:JvmName("ProductTagsModelKt")

package ru.talneno.`as`.presentation.models.menu

fun List <ProductTagsModel>.select(id: Long) {
    forEach { it.isSelected = false }
    val model = firstOrNull { it.id ==  id }
    model?.isSelected = true
}
