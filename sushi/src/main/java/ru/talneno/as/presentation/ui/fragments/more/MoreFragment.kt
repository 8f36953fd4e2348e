/*
 * Shows the More screen as one recycler list: menu rows first, then social links, with the app
 * name and version in the empty-message view. Row taps become events for MoreViewModel. Its
 * states, actions and effects come back through the three observe methods. States drive the
 * progress bar and error toasts, SetupData fills the list, and effects either open screens through
 * navigate or put text on the clipboard.
 */
package ru.talneno.`as`.presentation.ui.fragments.more

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentWithRecyclerBinding
import ru.talneno.`as`.databinding.ItemMoreMenuBinding
import ru.talneno.`as`.databinding.ItemSocialLinkBinding
import ru.talneno.`as`.domain.data.models.common.BaseModel
import ru.talneno.`as`.presentation.models.more.RecyclerMoreMenuItemModel
import ru.talneno.`as`.presentation.models.more.RecyclerSocialLinkModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.MoreViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.MoreViewModel.MoreAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.MoreViewModel.MoreEffects
import ru.talneno.`as`.presentation.ui.viewmodels.more.MoreViewModel.MoreEvents
import ru.talneno.`as`.utils.loadWithoutPlaceholder
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItems
import ru.talneno.`as`.utils.recycler.viewHolderFrom

/**
 * The "More" tab: the menu (profile or sign-in, favourites, order status, promotions, legal
 * documents, delivery conditions, support), the social links below it and the app version. Five
 * taps on the version copy the push ids to the clipboard.
 */
@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment<RootActivity>(R.layout.fragment_with_recycler) {

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout passed to the
     * constructor, instead of inflating a new one.
     */
    override val binding: FragmentWithRecyclerBinding by viewBinding(CreateMethod.BIND)
    /**
     * Scoped to this fragment. Its factory comes from the Hilt base class.
     */
    override val viewModel: MoreViewModel by viewModels()
    /**
     * navigate compares the current destination with this id before moving on.
     */
    override val destinationId: Int = R.id.morePageFragment
    override val initialEvent: BaseViewModel.Event = MoreEvents.Init

    /**
     * A plain field, so the count starts again at zero whenever a new fragment instance is made.
     */
    private var versionClicks = 0

    override fun bind() {
        with(binding) {
            rvList.adapter = createMoreAdapter()
            // The empty-message view is reused here as a version footer, so it is shown on this
            // screen even when the list has rows.
            tvEmptyMessage.isVisible = true
            tvEmptyMessage.text = getAppVersion()
            tvEmptyMessage.setOnClickListener {
                // Taps one to four do nothing. The fifth sends the event and resets the count, so
                // taps ten, fifteen and so on send it again.
                versionClicks++
                if (versionClicks == VERSION_CLICKS_TO_COPY_IDS) {
                    versionClicks = 0
                    viewModel.obtainEvent(MoreEvents.FiveClickToAppVersion)
                }
            }
        }
    }

    private fun getAppVersion(): String {
        val context = requireContext()
        // runCatching absorbs a failed package lookup, and orEmpty covers a null versionName.
        val versionName = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull().orEmpty()
        // trim removes the trailing space left when no version name is found, leaving only the app
        // name.
        return "${getString(R.string.app_name)} $versionName".trim()
    }

    /**
     * Menu rows (type MENU_ITEM) and social links (type SOCIAL_LINK) in one list.
     */
    private fun createMoreAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ViewBinding>> =
        createAdapter<BaseModel, BaseRecyclerAdapter.ViewHolder<ViewBinding>>(
            emptyList(),
            { parent, type ->
                @Suppress("UNCHECKED_CAST")
                when (type) {
                    // The view type comes from the last lambda: social links get the link layout,
                    // and every other item gets the menu row layout. The cast is unchecked because
                    // each holder is typed with its own binding.
                    SOCIAL_LINK -> parent.viewHolderFrom(ItemSocialLinkBinding::inflate)
                    else -> parent.viewHolderFrom(ItemMoreMenuBinding::inflate)
                } as BaseRecyclerAdapter.ViewHolder<ViewBinding>
            },
            { holder, item, _ ->
                when (val itemBinding = holder.binding) {
                    is ItemMoreMenuBinding -> if (item is RecyclerMoreMenuItemModel) with(itemBinding) {
                        // Binding checks both the holder's binding and the item's class, so a pair
                        // that does not match leaves the row untouched.
                        ivIcon.setImageResource(item.iconRes)
                        tvTitle.text = getString(item.titleRes)
                        // The click is passed to the view model as MenuClicked rather than handled
                        // here.
                        rootView.setOnClickListener { viewModel.obtainEvent(MoreEvents.MenuClicked(item)) }
                    }
                    is ItemSocialLinkBinding -> if (item is RecyclerSocialLinkModel) with(itemBinding) {
                        (item.blackIconLink ?: item.whiteIconLink)?.let { ivSocLink.loadWithoutPlaceholder(it) }
                        // Opens the item's link as given. The icon above prefers the black link,
                        // falls back to the white one, and is not loaded when both are null.
                        rootView.setOnClickListener { openLink(item.link) }
                    }
                }
            },
            { item -> if (item is RecyclerSocialLinkModel) SOCIAL_LINK else MENU_ITEM }
        )

    /**
     * startActivity throws when no app can handle the link, and runCatching turns that into a
     * toast.
     */
    private fun openLink(link: String) {
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
            .onFailure { showToastMessage(R.string.error_approach_app_not_found) }
    }

    private fun navigate(actionId: Int) {
        val navController = findNavController()
        // Navigates only while this fragment is the current destination, so a second tap after the
        // first has already moved on does not call navigate with an action the new destination
        // lacks.
        if (navController.currentDestination?.id == destinationId) navController.navigate(actionId)
    }

    /**
     * Rows are told apart by their title, as in the profile menu.
     */
    private fun openItem(item: RecyclerMoreMenuItemModel) {
        // A title not listed here only shows that title as a toast.
        when (item.titleRes) {
            // Profile, favourites and order status are sent to the view model as events. The other
            // rows navigate directly.
            R.string.more_menu_item_profile -> viewModel.obtainEvent(MoreEvents.CheckAuthorization)
            R.string.more_menu_item_favorites -> viewModel.obtainEvent(MoreEvents.FavoritesClicked)
            R.string.more_menu_item_order_status -> viewModel.obtainEvent(MoreEvents.CheckOrderStatus)
            R.string.promos -> navigate(R.id.action_morePageFragment_to_promosFragment)
            R.string.more_legal_info -> navigate(R.id.action_morePageFragment_to_legalInfoFragment)
            R.string.more_menu_item_delivery -> navigate(R.id.action_morePageFragment_to_conditionsWebFragment)
            R.string.more_menu_item_support -> navigate(R.id.action_morePageFragment_to_contactWithSupportFragment)
            else -> showToastMessage(item.titleRes)
        }
    }

    private fun copyToClipboard(text: String) {
        // The clip label names the content, and the toast repeats the copied text.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("push ids", text))
        showToastMessage(text)
    }

    override fun observeViewState(state: BaseViewModel.State) {
        // Any other state leaves the view as it is.
        when (state) {
            is BaseViewModel.BaseState.LoadingState -> binding.progress.isVisible = true
            is BaseViewModel.BaseState.DefaultState -> binding.progress.isVisible = false
            is BaseViewModel.BaseState.ErrorState -> {
                binding.progress.isVisible = false
                showToastMessage(state.errorMessage)
            }
        }
    }

    /**
     * Menu rows come first and links after them, in one list that holds both view types.
     */
    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is MoreAction.SetupData -> binding.rvList.setItems(action.menu + action.links)
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        // ShowNoOrderDialog and a logged-in UserStatus do nothing here.
        when (effect) {
            is MoreEffects.OpenItem -> openItem(effect.item)
            is MoreEffects.GoToSingIn -> navigate(R.id.action_morePageFragment_to_unauthorizedProfileFragment)
            is MoreEffects.GoToProfile -> navigate(R.id.action_morePageFragment_to_authorizedProfileFragment)
            is MoreEffects.GoToFavorites -> navigate(R.id.action_morePageFragment_to_favoriteFragment)
            is MoreEffects.GoToOrderStatus -> navigate(R.id.action_morePageFragment_to_order_status_nav_graph)
            // Favourites are for signed-in users only; the others are sent to sign in.
            is MoreEffects.UserStatus -> if (!effect.isLogged) {
                navigate(R.id.action_morePageFragment_to_unauthorizedProfileFragment)
            }
            is MoreEffects.ShowNoOrderDialog -> Unit
            is MoreEffects.CopyJsonToBuffer -> copyToClipboard(effect.json)
        }
    }

    companion object {
        /**
         * View-type ids. createMoreAdapter tests only for SOCIAL_LINK, so any other type,
         * MENU_ITEM included, gets the menu row.
         */
        private const val MENU_ITEM = 0
        private const val SOCIAL_LINK = 1
        /**
         * Number of taps on the version line that sends the copy event.
         */
        private const val VERSION_CLICKS_TO_COPY_IDS = 5
    }
}
