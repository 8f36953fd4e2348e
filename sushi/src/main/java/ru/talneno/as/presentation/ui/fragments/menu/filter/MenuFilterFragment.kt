/*
 * Shows a two-tab filter screen whose menu can apply or reset the filter, then hands the chosen
 * filter back to the previous screen. On view creation it installs the menu and sends the
 * navigation arguments to the view model as the starting state. The view model then reports button
 * visibility through actions and requests an apply through an effect. Visibility is stored in
 * fields so that it still reaches the menu if the menu is built after the first action. Applying
 * posts a fragment result under FILTER_RESULT_KEY and then navigates up.
 */
package ru.talneno.`as`.presentation.ui.fragments.menu.filter

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentMenuFilterBinding
import ru.talneno.`as`.presentation.models.menu.FilterType
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuFilterViewModel
import ru.talneno.`as`.utils.pager.BasePagerAdapter
import ru.talneno.`as`.utils.provideMenu
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class MenuFilterFragment : Hilt_MenuFilterFragment<RootActivity>(
    R.layout.fragment_menu_filter
) {
    override val viewModel: MenuFilterViewModel by viewModels()

    override val binding: FragmentMenuFilterBinding by viewBinding(CreateMethod.BIND)

    val args: MenuFilterFragmentArgs by navArgs()

    private var menuApplyItem: MenuItem? = null
    private var menuResetItem: MenuItem? = null

    private var menuApplyItemVisible = false
    private var menuResetItemVisible = false

    override fun bind() {
        with(binding) {
            val titles = resources.getStringArray(R.array.menu_filter_types).toList()

            // Factories are passed rather than fragments, so the adapter creates each tab itself.
            // The list order sets the tabs: position 0 is WANT_WITH and position 1 is
            // WANT_WITHOUT.
            val adapterFragments = arrayListOf<() -> MenuFilterTabFragment>(
                { MenuFilterTabFragment.newInstance(FilterType.WANT_WITH) },
                { MenuFilterTabFragment.newInstance(FilterType.WANT_WITHOUT) }
            )
            vpFilters.adapter = BasePagerAdapter(this@MenuFilterFragment, adapterFragments)
            // The title comes from titles[pos], so menu_filter_types must list its entries in the
            // same order as the factories and have one for each position.
            TabLayoutMediator(tabs, vpFilters) { tab, pos ->
                tab.text = titles[pos]
            }.attach()
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is MenuFilterViewModel.MenuFilterAction.UpdateData -> {
                // Menu items are null until the menu is inflated, and the null-safe calls below do
                // nothing then. The stored flags let initMenuItemsAction apply the latest
                // visibility once the items exist.
                menuApplyItemVisible = action.applyButtonVisible
                menuResetItemVisible = action.resetButtonVisible
                menuApplyItem?.isVisible = menuApplyItemVisible
                menuResetItem?.isVisible = action.resetButtonVisible
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is MenuFilterViewModel.MenuFilterEffect.ApplyFilter -> {
                // Both lists are sent as arrays under the companion keys. The result is set before
                // navigateUp so it is waiting when the previous destination comes back.
                setFragmentResult(
                    FILTER_RESULT_KEY, bundleOf(
                        INCLUSIONS_FILTER to effect.filterInclusions.toTypedArray(),
                        EXCLUSIONS_FILTER to effect.filterExclusions.toTypedArray(),
                    )
                )

                findNavController().navigateUp()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        provideMenu(
            R.menu.filter_menu,
            initMenuItemsAction = {
                menuApplyItem = it.findItem(R.id.menu_apply)
                menuResetItem = it.findItem(R.id.menu_reset)

                menuApplyItem?.isVisible = menuApplyItemVisible
                menuResetItem?.isVisible = menuResetItemVisible
            },
            onMenuItemSelectedAction = {
                return@provideMenu when (it.itemId) {
                    // Returning true marks the item as handled, while other ids return false so
                    // the host can handle them.
                    R.id.menu_apply -> {
                        viewModel.obtainEvent(MenuFilterViewModel.MenuFilterEvent.ApplyFilter)

                        true
                    }
                    R.id.menu_reset -> {
                        viewModel.obtainEvent(MenuFilterViewModel.MenuFilterEvent.ResetFilter)

                        true
                    }
                    else -> false
                }
            }
        )

        // This runs after the menu is installed and again on every view creation. Each time, the
        // view model receives the values from the navigation arguments.
        viewModel.obtainEvent(
            MenuFilterViewModel.MenuFilterEvent.InitFilters(
                menu = args.menu.toList(),
                filterInclusions = args.inclusionsFilters.toList(),
                filterExclusions = args.exclusionsFilters.toList()
            )
        )
    }

    companion object {
        /**
         * The receiving screen must use these same keys to listen for the result and read the two
         * arrays.
         */
        const val FILTER_RESULT_KEY = "filter_result_key"
        const val INCLUSIONS_FILTER = "filter_inclusions"
        const val EXCLUSIONS_FILTER = "filter_exclusions"
    }
}
