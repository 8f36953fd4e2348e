/*
 * Shows the bonus card balance and a row that opens the card terms, filled first from the profile
 * passed in navigation arguments. bind() renders that profile, makes the terms row navigate, and
 * listens for a fragment result. When that result carries true, an UpdateCardInfo event goes to
 * the view model, and its UpdateCardInfo action re-renders both rows through setupInfo. Base
 * view-model states switch between the progress bar and the content.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.bonuscard

import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentBonuscardBinding
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.fragments.common.BaseFragment
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.bonuscard.BonusCardViewModel
import ru.talneno.`as`.utils.with

@AndroidEntryPoint
class BonusCardFragment : Hilt_BonusCardFragment<RootActivity>(R.layout.fragment_bonuscard) {
    companion object {
        /**
         * Whoever sends this result must put a Boolean under the field key, because the listener
         * casts the value directly to Boolean.
         */
        const val BONUS_CARD_CHANGED_REQUEST_KEY = "BONUS_CARD_ADDED_REQUEST_KEY"
        const val BONUS_CARD_CHANGED_FIELD_KEY = "BONUS_CARD_ADDED_FIELD_KEY"
    }

    override val binding: FragmentBonuscardBinding by viewBinding(CreateMethod.BIND)

    override val viewModel: BonusCardViewModel by viewModels()

    val navArgs by navArgs<BonusCardFragmentArgs>()

    override val destinationId: Int = R.id.bonusCardFragment

    override fun bind() = with(binding) {
        val profile = navArgs.profile
        setupInfo(profile)

        layoutTerms.rootView.setOnClickListener {
            // The terms destination is opened with a null argument.
            val directions = BonusCardFragmentDirections.bonusCardFragmentToBonusCardTermsFragment(null)

            navigateTo(directions)
        }
        // Only a true flag asks the view model to reload. False leaves the shown info as it is.
        setFragmentResultListener(BONUS_CARD_CHANGED_REQUEST_KEY) { _, result ->
            if (result.get(BONUS_CARD_CHANGED_FIELD_KEY) as Boolean) viewModel.obtainEvent(BonusCardViewModel.BonusCardEvents.UpdateCardInfo)
        }
    }

    /**
     * Error hides the progress bar and shows the content again, so the last rendered info stays
     * visible under the toast.
     */
    private fun setErrorState(errorMessage: Int?) {
        setState(false, false)
        showToastMessage(errorMessage)
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is BonusCardViewModel.BonusCardActions.UpdateCardInfo -> {
                setupInfo(action.profileInfo)
            }
        }
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
            is BaseViewModel.BaseState.DefaultState -> {
                setState(isLoading = false, isEmpty = false)
            }

            is BaseViewModel.BaseState.LoadingState -> {
                setState(isLoading = true, isEmpty = false)
            }

            is BaseViewModel.BaseState.ErrorState -> {
                setErrorState(state.errorMessage)
            }
        }
    }

    /**
     * isEmpty is ignored here. Only the loading flag decides which view is visible.
     */
    override fun setState(isLoading: Boolean, isEmpty: Boolean) = with(binding) {
        layoutContent.isVisible = !isLoading
        progressBar.isVisible = isLoading
    }

    fun setupInfo(profileInfo: ProfileModel) = with(binding) {
        // For example, a card with balance 150 gives the current-balance string formatted with
        // "150". A null bonusCard gives the non-active label instead.
        val bonusCardBalanceTitle = profileInfo.bonusCard?.let {
            getString(R.string.profile_bonuscard_current_balance, it.balance.toString())
        } ?: getString(R.string.profile_bonuscard_card_bonus_non_active_label)

        layoutBonus.ivIcon.setImageResource(R.drawable.ic_money_sign)
        layoutTerms.ivIcon.setImageResource(R.drawable.ic_policy)

        layoutBonus.tvTitle.text = bonusCardBalanceTitle
        layoutTerms.tvTitle.text = getString(R.string.profile_bonuscard_terms)
    }
}
