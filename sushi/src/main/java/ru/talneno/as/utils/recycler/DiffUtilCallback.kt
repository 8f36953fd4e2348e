/*
 * Supplies DiffUtil callbacks that compare two item lists by their id field. The Abstract class
 * keeps the last two lists it was given. Each update call moves the current new list into the old
 * slot and copies the given list in as the new one. The returned callback is then ready for
 * DiffUtil to compare the two. Items count as the same when their ids match. Contents also need
 * subAreContentsTheSame to agree.
 */
package ru.talneno.`as`.utils.recycler

import androidx.recyclerview.widget.DiffUtil

import ru.talneno.`as`.domain.data.models.common.BaseModel

interface DiffUtilCallback<T : BaseModel> {

    abstract class Abstract<T : BaseModel> : DiffUtil.Callback(), DiffUtilCallback<T> {

        val oldItems: MutableList<T> = mutableListOf()
        val newItems: MutableList<T> = mutableListOf()

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id && subAreContentsTheSame(
                oldItems[oldItemPosition], newItems[newItemPosition]
            )
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldItems[oldItemPosition].id == newItems[newItemPosition].id
        }

        override fun getNewListSize(): Int {
            return newItems.size
        }

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        /**
         * The first call compares against an empty old list. So every item shows up as inserted.
         * After update([a]) then update([a, b]), oldItems is [a] and newItems is [a, b].
         */
        override fun update(newList: List<T>): Abstract<T> {
            oldItems.clear()
            oldItems.addAll(newItems)
            newItems.clear()
            newItems.addAll(newList)
            return this
        }
    }

    class Base<T : BaseModel> : Abstract<T>() {
        /**
         * Always true, so with Base any two items with equal ids never report a change of content.
         */
        override fun subAreContentsTheSame(oldItem: T, newItem: T): Boolean {
            return true
        }
    }

    fun update(newList: List<T>): DiffUtil.Callback
    fun subAreContentsTheSame(oldItem: T, newItem: T): Boolean
}
