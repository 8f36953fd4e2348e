/*
 * Helpers that reach a RecyclerView's items through its adapter and add spacing decorations. Each
 * item helper casts the adapter with as? to BaseRecyclerAdapter and forwards the call. When the
 * adapter is of another kind, the call does nothing and yields null, except getItemCount, which
 * yields 0. The createAdapter overloads and viewHolderFrom build a BaseRecyclerAdapter and its
 * ViewHolder from creator and binder lambdas. The spacing helpers turn dimension resources into
 * whole pixels, register an ItemDecoration and return the RecyclerView so calls can be chained.
 */
package ru.talneno.`as`.utils.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.talneno.`as`.domain.data.models.common.BaseModel

/**
 * Unchecked cast: the caller must name the ViewBinding type the holder was created with, or a
 * ClassCastException is thrown.
 */
inline fun <reified T : ViewBinding> BaseRecyclerAdapter.ViewHolder<*>.binding() = (this.binding as T)

fun <T : BaseModel> RecyclerView.getItem(position: Int) =
    (adapter as? BaseRecyclerAdapter<T, *>)?.getItem(position)

fun <T : BaseModel> RecyclerView.getItems(range: IntRange) = (adapter as? BaseRecyclerAdapter<T, *>)?.getItems(range)

/**
 * Kotlin's first() and last() throw NoSuchElementException when the adapter holds no items.
 */
fun <T : BaseModel> RecyclerView.firstItem() = (adapter as? BaseRecyclerAdapter<T, *>)?.getItems()?.first()
fun <T : BaseModel> RecyclerView.lastItem() = (adapter as? BaseRecyclerAdapter<T, *>)?.getItems()?.last()
fun <T : BaseModel> RecyclerView.getItems() = (adapter as? BaseRecyclerAdapter<T, *>)?.getItems()
fun <T : BaseModel> RecyclerView.addItems(items: List<T>) = (adapter as? BaseRecyclerAdapter<T, *>)?.addItems(items)
fun <T : BaseModel> RecyclerView.clearItems() = (adapter as? BaseRecyclerAdapter<T, *>)?.clearItems()
/**
 * Keeps only the items before the given position. With 5 items and position 2, items 0 and 1
 * remain. With 5 items or fewer and position 5, nothing changes.
 */
fun <T : BaseModel> RecyclerView.clearFrom(position: Int) = (adapter as? BaseRecyclerAdapter<T, *>)?.let { adapter ->
    if (adapter.getItems().size > position)
        adapter.setItems(adapter.getItems().subList(0, position))
}

/**
 * Clears the range only when its last index exists in the list. With 4 items, 1..3 is cleared but
 * 2..4 is left alone.
 */
fun <T : BaseModel> RecyclerView.clearRange(range: IntRange) = (adapter as? BaseRecyclerAdapter<T, *>)?.let { adapter ->
    if (adapter.getItems().size > range.last)
        adapter.clearItems(range)
}

fun <T : BaseModel> RecyclerView.getItemCount() = (adapter as? BaseRecyclerAdapter<T, *>)?.itemCount ?: 0

fun <T : BaseModel> RecyclerView.setItems(items: List<T>) = (adapter as? BaseRecyclerAdapter<T, *>)?.setItems(items)

/** setItemsWithNotify called with the list view as its first argument. */
@JvmName("setItemsWithNotifyOn")
fun <T : BaseModel> setItemsWithNotify(recyclerView: RecyclerView, items: List<T>) = recyclerView.setItemsWithNotify(items)

/**
 * Replaces the list and asks every row to rebind. There is no diff, so no item animations run.
 */
@SuppressLint("NotifyDataSetChanged")
fun <T : BaseModel> RecyclerView.setItemsWithNotify(items: List<T>) {
    (adapter as? BaseRecyclerAdapter<T, *>)?.let { adapter ->
        adapter.setItems(items)
        adapter.notifyDataSetChanged()
    }
}

/**
 * This overload hands on a DiffUtil callback. The next two pass a type selector or neither,
 * leaving the other parameters to BaseRecyclerAdapter's defaults.
 */
fun <T : BaseModel, VH : RecyclerView.ViewHolder> createAdapter(
    items: List<T>,
    viewHolderCreator: (parent: ViewGroup, type: Int) -> VH,
    viewHolderBinder: (holder: VH, item: T, position: Int) -> Unit,
    diffUtilCallback: DiffUtilCallback<T>
): RecyclerView.Adapter<VH> =
    BaseRecyclerAdapter(items, viewHolderCreator, viewHolderBinder, diffUtilCallback = diffUtilCallback)

fun <T : BaseModel, VH : RecyclerView.ViewHolder> createAdapter(
    items: List<T>,
    viewHolderCreator: (parent: ViewGroup, type: Int) -> VH,
    viewHolderBinder: (holder: VH, item: T, position: Int) -> Unit,
    getItemType: (item: T) -> Int
): RecyclerView.Adapter<VH> =
    BaseRecyclerAdapter<T, VH>(items, viewHolderCreator, viewHolderBinder, getItemType = getItemType)

fun <T : BaseModel, VH : RecyclerView.ViewHolder> createAdapter(
    items: List<T>,
    viewHolderCreator: (parent: ViewGroup, type: Int) -> VH,
    viewHolderBinder: (holder: VH, item: T, position: Int) -> Unit
): RecyclerView.Adapter<VH> =
    BaseRecyclerAdapter<T, VH>(items, viewHolderCreator, viewHolderBinder)

/** createAdapter called on the list of items. */
@JvmName("createAdapterOnList")
fun <T : BaseModel, VH : RecyclerView.ViewHolder> List<T>.createAdapter(
    viewHolderCreator: (parent: ViewGroup, type: Int) -> VH,
    viewHolderBinder: (holder: VH, item: T, position: Int) -> Unit
): RecyclerView.Adapter<VH> = createAdapter(this, viewHolderCreator, viewHolderBinder)

/** viewHolderFrom called with the parent as its first argument. */
@JvmName("viewHolderFromParent")
fun <V : ViewBinding> viewHolderFrom(
    parent: ViewGroup,
    inflater: (inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) -> V
): BaseRecyclerAdapter.ViewHolder<V> = parent.viewHolderFrom(inflater)

fun <V : ViewBinding> ViewGroup.viewHolderFrom(creator: (inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) -> V): BaseRecyclerAdapter.ViewHolder<V> {
    return BaseRecyclerAdapter.ViewHolder(this, creator)
}

/**
 * getDimension gives pixels as a float, and toInt drops the fraction.
 */
fun RecyclerView.addElementsSpacing(
    @DimenRes spacing0: Int,
    @DimenRes spacingN: Int
): RecyclerView {
    addItemDecoration(
        BaseRecyclerViewItemDecoration(
            resources.getDimension(spacing0).toInt(),
            resources.getDimension(spacingN).toInt()
        )
    )
    return this
}

fun RecyclerView.addGridElementsSpacing(
    @DimenRes verticalOffsetRes: Int,
    @DimenRes horizontalOffsetRes: Int
): RecyclerView {
    // The column count is read once, when this is called. So a GridLayoutManager must already be
    // set, or every item is treated as its own row with one column.
    val columnsCount = (layoutManager as? GridLayoutManager)?.spanCount ?: 1
    // Each neighbouring item contributes half of the gap
    val verticalOffset = resources.getDimension(verticalOffsetRes).toInt() / 2
    val horizontalOffset = resources.getDimension(horizontalOffsetRes).toInt() / 2
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Position and count are read on every layout pass, so added or removed items get the
            // right offsets.
            val position = getChildAdapterPosition(view)
            val itemCount = getItemCount<BaseModel>()
            val isFirstRaw = position < columnsCount
            // The last row holds itemCount % columnsCount items, or a full row when that is 0.
            // With 7 items in 3 columns, only position 6 is in the last row. With 6 items,
            // positions 3 to 5 are.
            val isLastRaw = itemCount - position <= (itemCount % columnsCount).let { if (it == 0) columnsCount else it }

            // Left and right always get half the gap. Top is skipped on the first row and bottom
            // on the last. So two neighbouring rows add up to one full vertical gap and the list
            // has none at its ends.
            outRect.left = horizontalOffset
            if (isFirstRaw.not())
                outRect.top = verticalOffset
            outRect.right = horizontalOffset
            if (isLastRaw.not())
                outRect.bottom = verticalOffset
        }
    })
    return this
}
/**
 * apply changes the passed ViewTypeOffset objects in place. Afterwards their fields hold pixel
 * sizes instead of resource ids.
 */
fun RecyclerView.addElementsSpacing(viewTypesList: List<BaseRecyclerViewWithTypeItemDecoration.ViewTypeOffset>): RecyclerView {
    val viewTypes = viewTypesList.map {
        it.apply {
            firstLastOffset = resources.getDimension(firstLastOffset).toInt()
            elementsOffset = resources.getDimension(elementsOffset).toInt()
        }
    }
    addItemDecoration(BaseRecyclerViewWithTypeItemDecoration(viewTypes))
    return this
}

/**
 * The offsets are turned into pixels here. The colour and drawable stay resource ids for the
 * decoration to resolve with the given context.
 */
fun RecyclerView.addElementsSpacingWithDivider(
    context: Context,
    @DimenRes firstLastOffsetRes: Int,
    @DimenRes elementsOffsetRes: Int,
    @ColorRes dividerColorRes: Int,
    dividerAtEdges: Boolean = true,
    dividerBetween: Boolean = true,
    @DrawableRes dividerRes: Int
): RecyclerView {
    addItemDecoration(
        BaseRecyclerViewItemDecorationWithDivider(
            context,
            resources.getDimension(firstLastOffsetRes).toInt(),
            resources.getDimension(elementsOffsetRes).toInt(),
            dividerColorRes,
            dividerAtEdges,
            dividerBetween,
            dividerRes
        )
    )
    return this
}
