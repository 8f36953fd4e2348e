/*
 * Lists cities as radio rows and lets the user pick one. When the view is created, Init carries
 * args.selectCityId to CitiesViewModel. Row taps and the Next button go back to it as CitySelected
 * and MainButtonClicked. UpdateInfo actions redraw the list and the Next state, and states switch
 * between progress and content. Effects either scroll to the selected city or leave the screen:
 * into the main graph on first launch, otherwise back up the stack, since ContactsFragment opens
 * it with isFirstLaunch false.
 */
package ru.talneno.`as`.presentation.ui.fragments.cities

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentCitiesBinding
import ru.talneno.`as`.databinding.ItemCityBinding
import ru.talneno.`as`.presentation.models.cities.RecyclerCityModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.cities.CitiesViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.cities.CitiesViewModel.CitiesAction
import ru.talneno.`as`.presentation.ui.viewmodels.cities.CitiesViewModel.CitiesEffect
import ru.talneno.`as`.presentation.ui.viewmodels.cities.CitiesViewModel.CitiesEvent
import ru.talneno.`as`.presentation.ui.viewmodels.cities.CitiesViewModel.CitiesState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItemsWithNotify
import ru.talneno.`as`.utils.recycler.viewHolderFrom

/**
 * City choice: on first launch it leads into the main screen, when opened from Contacts it goes
 * back there once the city is saved.
 */
@AndroidEntryPoint
class CitiesFragment : Hilt_CitiesFragment<RootActivity>(R.layout.fragment_cities) {

    override val binding: FragmentCitiesBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: CitiesViewModel by viewModels()
    override val destinationId: Int = R.id.citiesFragment

    /**
     * Carries selectCityId for Init, and isFirstLaunch, which decides where NavigateToNextScreen
     * leads.
     */
    val args: CitiesFragmentArgs by navArgs()

    override fun bind() {
        with(binding) {
            rvCities.adapter = createCitiesAdapter()
            // Next starts disabled; only the buttonIsEnable flag of UpdateInfo turns it on.
            btnNext.isEnabled = false
            btnNext.setOnClickListener {
                viewModel.obtainEvent(CitiesEvent.MainButtonClicked)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id to preselect comes from the arguments; without one the saved city is marked.
        viewModel.obtainEvent(CitiesEvent.Init(args.selectCityId))
    }

    private fun createCitiesAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemCityBinding>> =
        createAdapter<RecyclerCityModel, BaseRecyclerAdapter.ViewHolder<ItemCityBinding>>(
            emptyList(),
            { parent, _ -> parent.viewHolderFrom(ItemCityBinding::inflate) },
            { holder, item, _ ->
                with(holder.binding) {
                    rbtnCity.text = item.city
                    rbtnCity.isChecked = item.isSelected
                    // The radio button reflects the view model's selection only, so a tap sends
                    // the choice and the list is redrawn from UpdateInfo.
                    rbtnCity.setOnClickListener {
                        viewModel.obtainEvent(CitiesEvent.CitySelected(item))
                    }
                }
            }
        )

    private fun showProgress(isLoading: Boolean) = with(binding) {
        progressBar.isVisible = isLoading
        rvCities.isVisible = !isLoading
        // The list and Next are hidden while loading, so no city can be tapped or confirmed during
        // a load.
        btnNext.isVisible = !isLoading
    }

    override fun observeViewState(state: BaseViewModel.State) {
        // PreLoadState sets the progress by its own flag, beside the base loading and default
        // states. After an error the list comes back and the message is shown as a toast.
        when (state) {
            is CitiesState.PreLoadState -> showProgress(state.isPreLoad)
            is BaseViewModel.BaseState.LoadingState -> showProgress(true)
            is BaseViewModel.BaseState.DefaultState -> showProgress(false)
            is BaseViewModel.BaseState.ErrorState -> {
                showProgress(false)
                showToastMessage(state.errorMessage)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is CitiesAction.UpdateInfo -> {
                // Every UpdateInfo replaces the whole list and sets Next from buttonIsEnable.
                binding.rvCities.setItemsWithNotify(action.cities)
                binding.btnNext.isEnabled = action.buttonIsEnable
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        when (effect) {
            is CitiesEffect.NavigateToNextScreen -> {
                // On first launch the screen moves forward into the main graph. Otherwise
                // navigateUp returns to the screen that opened the choice, such as
                // ContactsFragment, which loads its data again when its view is recreated.
                if (args.isFirstLaunch) {
                    navigateTo(CitiesFragmentDirections.actionСitiesFragmentToMainNavGraph())
                } else {
                    findNavController().navigateUp()
                }
            }
            is CitiesEffect.ScrollToSelectedCity -> binding.rvCities.scrollToPosition(effect.position)
        }
    }
}
