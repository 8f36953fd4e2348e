/*
 * Shows the main menu screen: a RecyclerView of menu categories, optionally preceded by an
 * app-update card. On each resume the fragment installs a fresh adapter and asks MainMenuViewModel
 * for the menu. The loaded result comes back through observeViewAction and is pushed into the list
 * by setContent. Update availability arrives from the activity-scoped MainViewModel and is relayed
 * as an event to this fragment's view model. Loading and default states toggle the progress
 * indicator, errors show a toast, and tapping a category or the search item navigates to the
 * details destination.
 */
package ru.talneno.`as`.presentation.ui.fragments.menu

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentMenuBinding
import ru.talneno.`as`.databinding.ItemAvailableUpdateBinding
import ru.talneno.`as`.databinding.ItemMainMenuBinding
import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.presentation.models.menu.MainMenuModel
import ru.talneno.`as`.presentation.models.menu.RecyclerMainMenuItem
import ru.talneno.`as`.presentation.models.menu.RecyclerMainMenuUpdateCardItem
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.main.MainViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MainMenuViewModel
import ru.talneno.`as`.utils.loadWithPlaceholder
import ru.talneno.`as`.utils.openMarket
import ru.talneno.`as`.utils.provideMenu
import ru.talneno.`as`.utils.with
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom

@AndroidEntryPoint
class MenuFragment :
    Hilt_MenuFragment<RootActivity>(R.layout.fragment_menu) {
    /**
     * CreateMethod.BIND binds to the view already inflated from R.layout.fragment_menu, which is
     * passed to the superclass constructor.
     */
    override val binding: FragmentMenuBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: MainMenuViewModel by viewModels()
    /**
     * Scoped to the host activity, so it outlives this fragment's view and its actions are shared
     * with the rest of the screen.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    /**
     * The view type is the item's layout resource id: getItemType maps each item to an id, and
     * both the creator and the binder branch on it. Items of any other class fall back to the main
     * menu layout, but the binder then leaves them unbound because it also checks for
     * RecyclerMainMenuItem.
     */
    fun createMenuAdapter(
        items: List<BaseModel> = emptyList()
    ): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<out ViewBinding>> =
        createAdapter(
            items = items,
            viewHolderCreator = { parent, viewType ->
                if (viewType == R.layout.item_main_menu) {
                    parent.viewHolderFrom(ItemMainMenuBinding::inflate)
                } else {
                    // Any view type other than item_main_menu inflates the update card.
                    parent.viewHolderFrom(ItemAvailableUpdateBinding::inflate)
                }
            },
            viewHolderBinder = { holder, item, _ ->
                if (holder.itemViewType == R.layout.item_main_menu) {
                    (holder.binding as ItemMainMenuBinding).with {
                        if (item is RecyclerMainMenuItem) {
                            ivItemPreview.loadWithPlaceholder(item.imageUrl)
                            tvMenuItemName.text = item.name
                            // A category tap passes its id as a string, its name, and false,
                            // unlike the full-menu effect, which passes null, null and true.
                            card.setOnClickListener {
                                val action =
                                    MenuFragmentDirections.actionMenuPageFragmentToMenuDetailsFragment(
                                        item.id.toString(),
                                        item.name,
                                        false
                                    )
                                navigateTo(action)
                            }
                        }
                    }
                } else if (holder.itemViewType == R.layout.item_available_update) {
                    (holder.binding as ItemAvailableUpdateBinding).with {
                        btnUpdate.setOnClickListener {
                            requireContext().openMarket()
                        }
                    }
                }
            },
            getItemType = {
                when (it) {
                    is RecyclerMainMenuItem -> R.layout.item_main_menu
                    is RecyclerMainMenuUpdateCardItem -> R.layout.item_available_update
                    else -> R.layout.item_main_menu
                }
            }
        )


    fun observeMainViewModel() {
        // Collection is tied to the view's lifecycle, so it is cancelled when the view is
        // destroyed and starts again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.viewActions.collect {
                when (it) {
                    is MainViewModel.MainAction.MainInfoUpdated -> {
                        // Only relays the update flag. The update card reaches the list later,
                        // through the MainMenuLoaded action.
                        viewModel.obtainEvent(
                            MainMenuViewModel.MainMenuEvent.MainInfoUpdated(
                                it.updateAvailable
                            )
                        )
                    }
                }
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is MainMenuViewModel.MainMenuAction.MainMenuLoaded -> {
                // The loaded categories and the optional update card arrive together in one
                // action.
                setContent(action.result, action.updateCard)
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is MainMenuViewModel.MainMenuEffect.NavigateToFullMenu -> {
                // The null id and name with the true flag request the whole menu rather than a
                // single category.
                navigateTo(MenuFragmentDirections.actionMenuPageFragmentToMenuDetailsFragment(null, null, true))
            }
        }
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.ErrorState -> {
                // The progress visibility is left as it was, so the list shows only after a
                // DefaultState arrives.
                showToastMessage(state.errorMessage)
            }
            is BaseViewModel.BaseState.DefaultState -> {
                showProgress(false)
            }
            is BaseViewModel.BaseState.LoadingState -> {
                showProgress(true)
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // A new, empty adapter is set on every resume, so the list stays blank until
        // MainMenuLoaded arrives for the request below.
        binding.rvMainMenu.adapter = createMenuAdapter()
        // The view survives pause and resume, so without this check each resume would stack
        // another spacing decoration.
        if (binding.rvMainMenu.itemDecorationCount == 0) {
            binding.rvMainMenu.addElementsSpacing(
                spacingN = R.dimen.size_0,
                spacing0 = R.dimen.size_16
            )
        }
        // The request is sent after the adapter is installed, so its result fills the fresh
        // adapter instead of the replaced one.
        viewModel.obtainEvent(MainMenuViewModel.MainMenuEvent.GetMainMenu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The call is skipped when parentActivity is null.
        parentActivity?.setToolbarNavController(findNavController())
        provideMenu(R.menu.menu_page_menu) {
            when (it.itemId) {
                R.id.menu_search -> {
                    viewModel.obtainEvent(MainMenuViewModel.MainMenuEvent.NavigateToFullMenu)
                    // Returning true consumes the search click. Returning false for other items
                    // leaves them to other handlers.
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Collection runs in the view's lifecycleScope and is started once per view creation.
        observeMainViewModel()
    }

    fun setContent(content: MainMenuModel, updateCard: RecyclerMainMenuUpdateCardItem?) {
        // The update card, when present, is shown above the categories
        binding.rvMainMenu.setItemsWithNotify(
            if (updateCard == null) {
                content.categoriesTree
            } else {
                // With an update card and three categories, the list gets four items and the card
                // sits at index 0.
                listOf(updateCard) + content.categoriesTree
            }
        )
    }

    fun showProgress(isLoading: Boolean) {
        // The progress indicator and the list are never visible at the same time.
        binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.rvMainMenu.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * The id of this fragment's navigation destination, the same one the Directions actions
     * navigate from.
     */
    override val destinationId: Int
        get() = R.id.menuPageFragment
}
