/*
 * Declares the item operations of an adapter over BaseModel items: reading one, all or a range,
 * and setting, appending or clearing, with Boolean results.
 */
package ru.talneno.`as`.utils.recycler

import ru.talneno.`as`.domain.data.models.common.BaseModel

interface IBaseRecyclerAdapter<T : BaseModel> {
    fun clearItems(): Boolean
    fun setItems(newItems: List<T>): Boolean
    fun addItems(newItems: List<T>): Boolean
    fun getItem(position: Int): T
    fun getItems(): List<T>
    fun getItems(range: IntRange): List<T>
    fun clearItems(range: IntRange): Boolean
}
