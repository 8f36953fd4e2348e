/*
 * Shows the selected city and its restaurant addresses. ObtainData, set as initialEvent, requests
 * the data. States switch between the progress bar and the content, and a DataObtained action
 * fills the city name and the address rows. A row tap sends OpenPoint to ContactsViewModel, and
 * the OpenPoint effect then navigates to the contact info screen. The city row opens the city
 * choice graph.
 */
package ru.talneno.`as`.presentation.ui.fragments.contacts

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentContactsBinding
import ru.talneno.`as`.databinding.ItemContactsAddressBinding
import ru.talneno.`as`.domain.data.models.cities.CityAddressModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.contacts.ContactsViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.contacts.ContactsViewModel.ContactsActions
import ru.talneno.`as`.presentation.ui.viewmodels.contacts.ContactsViewModel.ContactsEffect
import ru.talneno.`as`.presentation.ui.viewmodels.contacts.ContactsViewModel.ContactsEvents
import ru.talneno.`as`.utils.recycler.BaseRecyclerAdapter
import ru.talneno.`as`.utils.recycler.addElementsSpacing
import ru.talneno.`as`.utils.recycler.createAdapter
import ru.talneno.`as`.utils.recycler.setItems
import ru.talneno.`as`.utils.recycler.viewHolderFrom

/**
 * Restaurants of the selected city. A row opens the point on the map; the city row leads to the
 * city choice.
 */
@AndroidEntryPoint
class ContactsFragment : Hilt_ContactsFragment<RootActivity>(R.layout.fragment_contacts) {

    override val binding: FragmentContactsBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: ContactsViewModel by viewModels()
    override val destinationId: Int = R.id.contactsPageFragment

    /**
     * Loaded again each time the view is created, so a city changed meanwhile shows its points.
     */
    override val initialEvent: BaseViewModel.Event = ContactsEvents.ObtainData

    override fun bind() {
        with(binding) {
            rvAddresses.addElementsSpacing(R.dimen.size_0, R.dimen.size_16)
            rvAddresses.adapter = createAddressesAdapter()
            layoutCity.setOnClickListener {
                // With isFirstLaunch false, CitiesFragment navigates back up here after a city is
                // confirmed instead of entering the main graph.
                navigateTo(
                    ContactsFragmentDirections.contactsPageFragmentToChooseCityNavGraph()
                        .setIsFirstLaunch(false)
                )
            }
        }
    }

    private fun createAddressesAdapter(): RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder<ItemContactsAddressBinding>> =
        createAdapter<CityAddressModel.AddressModel, BaseRecyclerAdapter.ViewHolder<ItemContactsAddressBinding>>(
            emptyList(),
            { parent, _ -> parent.viewHolderFrom(ItemContactsAddressBinding::inflate) },
            { holder, item, _ ->
                with(holder.binding) {
                    tvAddress.text = item.address
                    rootView.setOnClickListener {
                        // The row only reports its address model; navigation waits for the
                        // OpenPoint effect.
                        viewModel.obtainEvent(ContactsEvents.OpenPoint(item))
                    }
                }
            }
        )

    private fun showProgress(isLoading: Boolean) = with(binding) {
        // Content is hidden during loading. After an error it is shown again with whatever it held
        // before, and the message appears as a toast.
        progress.isVisible = isLoading
        content.isVisible = !isLoading
    }

    override fun observeViewState(state: BaseViewModel.State) {
        when (state) {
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
            is ContactsActions.DataObtained -> with(binding) {
                // The city name and the addresses come in one DataObtained, so both change
                // together.
                tvCity.text = action.data.city
                // The list is replaced every time. With no addresses its label is hidden, leaving
                // only the city row.
                rvAddresses.setItems(action.data.addresses)
                tvAddressesLabel.isVisible = action.data.addresses.isNotEmpty()
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        // The effect carries both the opened point and the city model, and these become the two
        // arguments of the contact info screen.
        when (effect) {
            is ContactsEffect.OpenPoint -> navigateTo(
                ContactsFragmentDirections.actionContactsPageFragmentToContactInfoFragment(
                    effect.openedPoint,
                    effect.cityModel
                )
            )
        }
    }
}
