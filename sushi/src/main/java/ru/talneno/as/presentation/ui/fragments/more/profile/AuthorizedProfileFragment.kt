/*
 * Shows the signed-in user's profile screen: a greeting, a menu list built from
 * MORE_AUTHORIZED_PROFILE, and icons for settings, notifications, account deletion and logout.
 * Clicks that need no data navigate at once. Others become events for AuthorizedProfileViewModel.
 * Its replies come back on three channels handled here: actions set the greeting text, effects
 * navigate with user or address data attached, and states switch between the content and the
 * progress bar. The initial event is GetUserFirstName, and an UpdateUser action fills the
 * greeting.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.consts.MORE_AUTHORIZED_PROFILE
import ru.talneno.`as`.databinding.FragmentAuthorizedProfileBinding
import ru.talneno.`as`.databinding.ItemMoreMenuBinding
import ru.talneno.`as`.presentation.models.more.RecyclerMoreMenuItemModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.AuthorizedProfileViewModel
import ru.talneno.`as`.utils.provideMenu
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.viewHolderFrom
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class AuthorizedProfileFragment : Hilt_AuthorizedProfileFragment<RootActivity>(R.layout.fragment_authorized_profile) {

    override val binding: FragmentAuthorizedProfileBinding by viewBinding()

    /**
     * Scoped to this fragment by viewModels(), so the view model lives as long as the fragment
     * does, not the activity.
     */
    override val viewModel: AuthorizedProfileViewModel by viewModels()

    override val initialEvent: BaseViewModel.Event = AuthorizedProfileViewModel.AuthorizedProfileEvent.GetUserFirstName

    override val destinationId: Int = R.id.authorizedProfileFragment

    override fun bind() {
        with(binding) {
            rvProfileMenu.adapter = createProfileMenuAdapter()
            // Settings goes through the view model rather than straight to navigation, because the
            // NavigateToDetails effect carries effect.user to the details screen.
            ivSettings.setOnClickListener {
                viewModel.obtainEvent(AuthorizedProfileViewModel.AuthorizedProfileEvent.ProfileDetailsClicked)
            }
            // Notifications and account removal take no arguments, so they navigate directly
            // without asking the view model.
            ivNotifications.setOnClickListener {
                navigateTo(AuthorizedProfileFragmentDirections.actionAuthorizedProfileFragmentToNotificationsFragment())
            }
            tvDeleteAccount.setOnClickListener {
                navigateTo(AuthorizedProfileFragmentDirections.actionAuthorizedProfileFragmentToRemoveProfileDialogFragment())
            }
        }
    }

    /**
     * Each row binds its icon and its title from resource ids in the model. A click either sends
     * BonusCardClicked directly or wraps the item in MenuClicked. An OpenItem effect later routes
     * items through openItem.
     */
    fun createProfileMenuAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemMoreMenuBinding>> = createAdapter<RecyclerMoreMenuItemModel, BaseRecyclerAdapter.ViewHolder<ItemMoreMenuBinding>>(
        MORE_AUTHORIZED_PROFILE,
        { parent, _ -> viewHolderFrom(parent, ItemMoreMenuBinding::inflate) },
        { viewHolder, item, _ ->
            with(viewHolder.binding) {
                ivIcon.setImageResource(item.iconRes)
                tvTitle.text = getString(item.titleRes)
                rootView.setOnClickListener {
                    // The title resource id is the only key for choosing a row's action, so two
                    // rows sharing a title string act the same.
                    when (item.titleRes) {
                        R.string.profile_bonus_card -> viewModel.obtainEvent(
                            AuthorizedProfileViewModel.AuthorizedProfileEvent.BonusCardClicked
                        )
                        else -> viewModel.obtainEvent(
                            AuthorizedProfileViewModel.AuthorizedProfileEvent.MenuClicked(item)
                        )
                    }
                }
            }
        }
    )

    /**
     * Only UpdateUser is handled; every other action is ignored. The name is put into the
     * profile_greetings format string.
     */
    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is AuthorizedProfileViewModel.AuthorizedProfileAction.UpdateUser -> {
                binding.tvGreetings.text = getString(R.string.profile_greetings, action.userName)
            }
            else -> {}
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is AuthorizedProfileViewModel.AuthorizedProfileEffect.NavigateToDetails -> {
                // The profile is attached through a setter rather than the action's constructor,
                // so it is an optional argument of that destination.
                val fragment = AuthorizedProfileFragmentDirections.actionAuthorizedProfileFragmentToProfileDetailsFragment().setProfile(effect.user)
                navigateTo(fragment)
            }
            is AuthorizedProfileViewModel.AuthorizedProfileEffect.OpenItem -> openItem(effect.item)
            is AuthorizedProfileViewModel.AuthorizedProfileEffect.NavigateToBonusCard -> {
                val fragment = AuthorizedProfileFragmentDirections.actionAuthorizedProfileFragmentToBonusCardFragment(effect.user)
                navigateTo(fragment)
            }
            is AuthorizedProfileViewModel.AuthorizedProfileEffect.NavigateToAddresses -> {
                // The address list is turned into an array because Safe Args passes array
                // arguments, not Lists.
                val fragment = AuthorizedProfileFragmentDirections.actionAuthorizedProfileFragmentToDeliveryAddressesFragment(effect.addresses.toTypedArray())
                navigateTo(fragment)
            }
            is AuthorizedProfileViewModel.AuthorizedProfileEffect.NavigateToMyFamily -> {
                val fragment = AuthorizedProfileFragmentDirections.actionAuthorizedProfileFragmentToMyFamilyFragment(effect.user)
                navigateTo(fragment)
            }
            is AuthorizedProfileViewModel.AuthorizedProfileEffect.OpenFillNameDialog ->
                navigateTo(AuthorizedProfileFragmentDirections.actionAuthorizedProfileFragmentToFillNameAndBirthDayDialog())
            else -> { }
        }
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            // Default and error states both show the content. An error also shows its message as a
            // toast, so a failed load does not leave the spinner up.
            BaseViewModel.BaseState.DefaultState -> setState(false, false)
            is BaseViewModel.BaseState.ErrorState -> {
                setState(false, false)
                showToastMessage(state.errorMessage)
            }
            BaseViewModel.BaseState.LoadingState -> setState(true, false)
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback returns true only for menu_exit, which marks that item handled and opens
        // the logout dialog. Every other menu id returns false.
        provideMenu(R.menu.menu_page_profile, { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_exit -> {
                    navigateTo(AuthorizedProfileFragmentDirections.actionAuthorizedProfileFragmentToLogoutDialogFragment())
                    return@provideMenu true
                }
                else -> return@provideMenu false
            }
        })
    }

    /**
     * Content and progress bar are always opposite. For example, isLoading = true hides content
     * and shows the progress bar, while false does the reverse. isEmpty does not affect the
     * result.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) {
        with(binding) {
            content.isGone = isLoading
            progressBar.isGone = isLoading.not()
        }
    }

    /**
     * Order history navigates directly. The bonus card and family entries go back to the view
     * model, because their navigation effects carry effect.user. Any other title shows a toast
     * built from the item's title resource.
     */
    private fun openItem(item: RecyclerMoreMenuItemModel) {
        when (item.titleRes) {
            R.string.profile_order_history ->
                navigateTo(AuthorizedProfileFragmentDirections.actionAuthorizedProfileFragmentToOrderHistoryFragment())
            R.string.profile_bonuscard -> viewModel.obtainEvent(AuthorizedProfileViewModel.AuthorizedProfileEvent.BonusCardClicked)
            R.string.profile_my_family -> viewModel.obtainEvent(AuthorizedProfileViewModel.AuthorizedProfileEvent.MyFamilyClicked)
            else -> showToastMessage(item.titleRes)
        }
    }
}
