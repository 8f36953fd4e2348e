/*
 * Generic RecyclerView adapter whose view creation, binding and view-type choice come from
 * lambdas, with list changes sent through DiffUtil. Each mutation builds a fresh list, passes it
 * to diffUtilCallback.update, computes the diff and dispatches notifications, then the items
 * reference points at the new list. A list once returned by getItems is never changed by the
 * adapter, since updates assign new lists.
 */
package ru.talneno.`as`.utils.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.talneno.`as`.domain.data.models.common.BaseModel

open class BaseRecyclerAdapter<T: BaseModel, VH : RecyclerView.ViewHolder>(
    private var items: List<T> = emptyList(),
    val viewHolderCreator: (parent: ViewGroup, viewType: Int) -> VH,
    val viewHolderBinder: VH.(T, Int) -> Unit,
    val getItemType: ((T) -> Int) = { 0 },
    val diffUtilCallback: DiffUtilCallback<T> = DiffUtilCallback.Base(),
) : RecyclerView.Adapter<VH>(), IBaseRecyclerAdapter<T> {

    override fun clearItems(): Boolean {
        val newItems = emptyList<T>()
        synchronized(items) {
            items = newItems
        }
        dispatchUpdates(newItems)
        return true
    }

    override fun setItems(newItems: List<T>): Boolean {
        // Copies the caller's list, so later changes to it do not reach the adapter.
        val list = ArrayList<T>()
        list.addAll(newItems)
        dispatchUpdates(list)
        synchronized(items) {
            items = list
        }
        return true
    }

    override fun addItems(newItems: List<T>): Boolean {
        // Appends to a copy, never to the current list.
        val list = items.toMutableList()
        list.addAll(newItems)
        dispatchUpdates(list)
        synchronized(items) {
            items = list
        }
        return true
    }

    protected fun dispatchUpdates(newItems: List<T>) {
        // calculateDiff runs synchronously on the calling thread, so large lists cost time there.
        DiffUtil.calculateDiff(diffUtilCallback.update(newItems)).let { diff ->
            diff.dispatchUpdatesTo(this)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItems(): List<T> = items

    // By default every item gets type 0, so all rows share one view type.
    override fun getItemViewType(position: Int): Int = getItemType.invoke(items[position])

    // Acts as a stable id only if hasStableIds is enabled.
    override fun getItemId(position: Int): Long {
        return getItem(position).id
    }

    override fun getItems(range: IntRange): List<T> {
        // Throws if the range runs past the list.
        return items.slice(range)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return viewHolderCreator.invoke(parent, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        viewHolderBinder.invoke(holder, items[position], position)
    }

    override fun clearItems(range: IntRange): Boolean {
        val list: List<T>
        synchronized(items) {
            // IntRange is inclusive, subList's end is exclusive
            list = items.toMutableList().apply {
                // For range 2..4 this calls subList(2, 5), removing indices 2, 3 and 4.
                subList(range.first, range.last + 1).clear()
            }
            items = list
        }
        dispatchUpdates(list)
        return true
    }

    // Wraps a ViewBinding; the secondary constructor inflates it from the parent's context with
    // attach false, leaving attachment to RecyclerView.
    class ViewHolder<V : ViewBinding>(val binding: V) : RecyclerView.ViewHolder(binding.root) {
        constructor(
            parent: ViewGroup,
            creator: (inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) -> V
        ) : this(creator.invoke(LayoutInflater.from(parent.context), parent, false))
    }
}
