/*
 * Shows menu filter variants as a checkbox list for one FilterType, so one instance of this tab
 * serves inclusions and another serves exclusions. newInstance puts the type into the arguments,
 * and the lazy filterType reads it back. Every tab owned by the same parent fragment shares one
 * MenuFilterViewModel. Checkbox changes go to it as CheckItem events. UpdateData actions come back
 * from it, and each tab keeps only the list that matches its own type.
 */
package ru.talneno.`as`.presentation.ui.fragments.menu.filter

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentMenuFilterTabBinding
import ru.talneno.`as`.databinding.ItemMenuFilterBinding
import ru.talneno.`as`.presentation.models.menu.FilterType
import ru.talneno.`as`.presentation.models.menu.RecyclerMenuFilterItemModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.main.MainFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuFilterViewModel
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class MenuFilterTabFragment : Hilt_MenuFilterTabFragment<RootActivity, MainFragment>(
    R.layout.fragment_menu_filter_tab
) {
    companion object{
        fun newInstance(filterType: FilterType): MenuFilterTabFragment{
            val newFragment = MenuFilterTabFragment()
            // The "filterType" key must match the one read by the lazy filterType, or the tab
            // falls back to WANT_WITH.
            newFragment.arguments = bundleOf("filterType" to filterType)
            return newFragment
        }
    }

    /**
     * Stays WANT_WITH unless set through newInstance; the arguments keep it when the tab is made again.
     */
    private val filterType by lazy { arguments?.getSerializable("filterType") as? FilterType ?: FilterType.WANT_WITH }
    override val binding: FragmentMenuFilterTabBinding by viewBinding(CreateMethod.BIND)
    // Shared with the parent fragment
    override val viewModel: MenuFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun bind(): Unit = with(binding) {
        // The adapter starts with an empty list, so rows only appear once the view model sends
        // UpdateData.
        rvFilters.adapter = createFilterAdapter()
        rvFilters.addElementsSpacing(R.dimen.spacing_22, R.dimen.spacing_0)
    }

    fun createFilterAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemMenuFilterBinding>> =
        createAdapter(
            emptyList<RecyclerMenuFilterItemModel>(),
            viewHolderCreator = { parent, _ ->
                parent.viewHolderFrom(ItemMenuFilterBinding::inflate).apply {
                    // The drawable is set once when the view holder is created, because filterType
                    // is fixed for the fragment's lifetime.
                    binding.chbFilterVariant.setButtonDrawable(
                        when (filterType) {
                            FilterType.WANT_WITH -> R.drawable.selector_filter_checkbox_include
                            FilterType.WANT_WITHOUT -> R.drawable.selector_filter_checkbox_exclude
                        }
                    )
                }
            },
            viewHolderBinder = { holder, item, _ ->
                (holder.binding as ItemMenuFilterBinding).apply {
                    chbFilterVariant.text = item.variant
                    // Recycled holders still carry the previous item's listener. Removing it
                    // before isChecked changes stops that listener from sending a false CheckItem
                    // event for the wrong item.
                    chbFilterVariant.setOnCheckedChangeListener(null)
                    chbFilterVariant.isChecked = item.isSelected
                    // The event carries filterType so the shared view model can tell which tab the
                    // check came from.
                    chbFilterVariant.setOnCheckedChangeListener { _, isChecked ->
                        viewModel.obtainEvent(
                            MenuFilterViewModel.MenuFilterEvent.CheckItem(
                                item,
                                isChecked,
                                filterType
                            )
                        )
                    }
                }
            }
        )

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is MenuFilterViewModel.MenuFilterAction.UpdateData -> {
                // For example, a WANT_WITHOUT tab shows action.filterExclusions and ignores
                // filterInclusions in the same action.
                binding.rvFilters.setItemsWithNotify(
                    when (filterType) {
                        FilterType.WANT_WITH -> action.filterInclusions
                        FilterType.WANT_WITHOUT -> action.filterExclusions
                    }
                )
            }
            else -> {}
        }
    }
}
