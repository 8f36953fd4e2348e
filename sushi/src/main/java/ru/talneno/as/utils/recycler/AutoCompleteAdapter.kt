/*
 * Backs an autocomplete dropdown with a list of models, showing each model's value in a row. Its
 * filter never narrows anything: every query keeps all items and refreshes the view, so the list
 * must be chosen before it is set.
 */
package ru.talneno.`as`.utils.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import ru.talneno.`as`.R
import ru.talneno.`as`.domain.data.models.common.BaseAutocompleteModel

class AutoCompleteAdapter<T : BaseAutocompleteModel>(
    private val mContext: Context,
    private val mLayoutResourceId: Int = R.layout.item_simple_dropdown,
    private val allItems: List<T> = ArrayList()
) : ArrayAdapter<T>(mContext, mLayoutResourceId, allItems), Filterable {

    /**
     * Count, item and id all read allItems directly, which is also the list ArrayAdapter was built
     * on.
     */
    override fun getCount(): Int = allItems.size

    override fun getItem(position: Int): T = allItems[position]

    /**
     * The model's own id serves as the row id.
     */
    override fun getItemId(position: Int): Long = allItems[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row when given; the layout must contain a TextView with id
        // tvSuggest.
        val row = convertView ?: LayoutInflater.from(mContext)
            .inflate(mLayoutResourceId, parent, false)

        val item = getItem(position)
        row.findViewById<TextView>(R.id.tvSuggest).text = item.value

        return row
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * The typed constraint is ignored, so the result is always the full list.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults().apply {
                    values = allItems
                    count = allItems.size
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                notifyDataSetChanged()
            }
        }
    }

    fun setItems(newItems: List<T>) {
        // clear and addAll change the list handed to ArrayAdapter, which is allItems, so allItems
        // must be mutable for this to work.
        clear()
        addAll(newItems)
        notifyDataSetChanged()
    }
}
