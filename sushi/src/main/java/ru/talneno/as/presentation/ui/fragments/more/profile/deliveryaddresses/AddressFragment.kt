/*
 * Every widget change is forwarded to AddressViewModel as an AddressEvent, so the form's values
 * live in the view model rather than here. Replies arrive through three overrides. States switch
 * between the spinner and the form and show errors. Actions mark invalid fields, enable saving,
 * unlock the house field and fill the two suggestion drop-downs. Effects hand the finished address
 * back to the previous screen. The navigation argument seeds the view model and the fields only on
 * first creation, and each suggestion pick is reported before its text is set.
 */
package ru.talneno.`as`.presentation.ui.fragments.more.profile.deliveryaddresses

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import ru.talneno.`as`.R
import ru.talneno.`as`.databinding.FragmentAddressBinding
import ru.talneno.`as`.presentation.models.addresses.AutocompleteHouseModel
import ru.talneno.`as`.presentation.models.addresses.AutocompleteStreetModel
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel
import ru.talneno.`as`.presentation.ui.activities.RootActivity
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.deliveryaddresses.AddressViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.deliveryaddresses.AddressViewModel.AddressAction
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.deliveryaddresses.AddressViewModel.AddressEffect
import ru.talneno.`as`.presentation.ui.viewmodels.more.profile.deliveryaddresses.AddressViewModel.AddressEvent
import ru.talneno.`as`.utils.recycler.AutoCompleteAdapter

/**
 * Adds or edits a delivery address: the street and the house are picked from the address search,
 * apartment, entrance and floor are typed (none for a private house). A signed-in user's address
 * is saved on the server; the result goes back under args.resultKey as RESULT_ADDRESS_FIELD_KEY.
 */
@AndroidEntryPoint
class AddressFragment : Hilt_AddressFragment<RootActivity>(R.layout.fragment_address) {

    /**
     * Binds to the view already inflated from R.layout.fragment_address instead of inflating a new
     * one.
     */
    override val binding: FragmentAddressBinding by viewBinding(CreateMethod.BIND)
    /**
     * Created through Hilt_AddressFragment's getDefaultViewModelProviderFactory and shared by
     * every event and observer below.
     */
    override val viewModel: AddressViewModel by viewModels()
    /**
     * Supplies the address to edit, which fillFields treats as optional, the resultKey for the
     * reply, and the isAuthorized flag sent with SaveClicked.
     */
    val args: AddressFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is applied once, not re-sent to the view model when the fragment is
        // recreated.
        if (savedInstanceState == null) {
            // Sent before fillFields, so any change events from the filled widgets reach the view
            // model after it knows the address.
            viewModel.obtainEvent(AddressEvent.InitAddress(args.address))
            fillFields(args.address)
        }
    }

    private fun fillFields(address: RecyclerAddressModel?) {
        // With no address to edit the form stays empty.
        address ?: return
        // The saved street counts as picked (it has no search id, so a new house needs a new
        // street search); the texts below then match what the view model holds.
        viewModel.obtainEvent(
            AddressEvent.SuggestionSelectedEvent.StreetSuggestionSelected(AutocompleteStreetModel(address.street, ""))
        )
        with(binding) {
            // The false argument of AutoCompleteTextView.setText turns filtering off, so no
            // suggestion list opens for text set in code; the same holds for the house line below.
            atvStreet.setText(address.street, false)
            atvBuilding.setText(address.params.address.house, false)
            edApartment.setText(address.params.apartment)
            edEntrance.setText(address.params.entrance)
            edFloor.setText(address.params.floor)
        }
    }

    override fun bind() {
        with(binding) {
            // Suggestion lists may open from the first typed character.
            atvStreet.threshold = 1
            atvBuilding.threshold = 1
            // The click listeners and observeViewAction below treat these adapters as holding
            // street models and house models respectively.
            atvStreet.setAdapter(AutoCompleteAdapter<AutocompleteStreetModel>(requireContext()))
            atvBuilding.setAdapter(AutoCompleteAdapter<AutocompleteHouseModel>(requireContext()))
            atvStreet.setOnItemClickListener { parent, _, position, _ ->
                val street = parent.getItemAtPosition(position) as AutocompleteStreetModel
                // Picked first, so the text set next keeps the choice and opens the house field.
                viewModel.obtainEvent(AddressEvent.SuggestionSelectedEvent.StreetSuggestionSelected(street))
                // Filtering is off, so the list does not reopen, while the text watcher still
                // sends StreetChanged with the picked value.
                atvStreet.setText(street.value, false)
            }
            atvBuilding.setOnItemClickListener { parent, _, position, _ ->
                val house = parent.getItemAtPosition(position) as AutocompleteHouseModel
                // Same order as for the street: the pick is reported before its text lands in the
                // field.
                viewModel.obtainEvent(AddressEvent.SuggestionSelectedEvent.HouseSuggestionSelected(house))
                atvBuilding.setText(house.value, false)
            }
            // Each watcher reports the field's whole current text, and a null Editable goes out as
            // an empty string.
            atvStreet.doAfterTextChanged {
                viewModel.obtainEvent(AddressEvent.SimpleTextChangesEvent.StreetChanged(it?.toString().orEmpty()))
            }
            atvBuilding.doAfterTextChanged {
                viewModel.obtainEvent(AddressEvent.SimpleTextChangesEvent.BuildingChanged(it?.toString().orEmpty()))
            }
            edApartment.doAfterTextChanged {
                viewModel.obtainEvent(AddressEvent.SimpleTextChangesEvent.ApartmentChanged(it?.toString().orEmpty()))
            }
            edEntrance.doAfterTextChanged {
                viewModel.obtainEvent(AddressEvent.SimpleTextChangesEvent.EntranceChanged(it?.toString().orEmpty()))
            }
            edFloor.doAfterTextChanged {
                viewModel.obtainEvent(AddressEvent.SimpleTextChangesEvent.FloorChanged(it?.toString().orEmpty()))
            }
            switchHouse.setOnCheckedChangeListener { _, isChecked ->
                setApartmentFieldsVisible(!isChecked)
                // Checked means a private house: the three hidden fields are emptied, each
                // clearing sending its own empty change event, before BuildingTypeChanged goes
                // out.
                if (isChecked) {
                    clear(edApartment)
                    clear(edEntrance)
                    clear(edFloor)
                }
                viewModel.obtainEvent(AddressEvent.BuildingTypeChanged(isChecked))
            }
            btnSave.setOnClickListener {
                hideKeyboard()
                // The keyboard is hidden first; the view model's answer comes back as one of the
                // effects handled in observeViewEffects.
                viewModel.obtainEvent(AddressEvent.SaveClicked(args.isAuthorized))
            }
        }
    }

    private fun clear(editText: EditText) {
        // Only a non-empty field is cleared, since setting text fires the watcher and an already
        // empty field would send a needless empty event.
        if (!editText.text.isNullOrEmpty()) editText.text = null
    }

    /**
     * Each label is hidden or shown together with its input layout.
     */
    private fun setApartmentFieldsVisible(isVisible: Boolean) = with(binding) {
        tvApartment.isVisible = isVisible
        tilApartment.isVisible = isVisible
        tvEntrance.isVisible = isVisible
        tilEntrance.isVisible = isVisible
        tvFloor.isVisible = isVisible
        tilFloor.isVisible = isVisible
    }

    private fun showProgress(isLoading: Boolean) = with(binding) {
        // Spinner and form are never visible at the same time.
        progress.isVisible = isLoading
        content.isVisible = !isLoading
    }

    private fun returnAddress(address: RecyclerAddressModel) {
        // bundleOf accepts the model only if RecyclerAddressModel is Parcelable or Serializable,
        // and throws otherwise.
        setFragmentResult(args.resultKey, bundleOf(RESULT_ADDRESS_FIELD_KEY to address))
        // The result is set before leaving, so it is already waiting for the screen that asked for
        // it.
        findNavController().navigateUp()
    }

    override fun observeViewState(state: BaseViewModel.State) {
        // States not listed here are ignored.
        when (state) {
            is BaseViewModel.BaseState.LoadingState -> showProgress(true)
            is BaseViewModel.BaseState.DefaultState -> showProgress(false)
            is BaseViewModel.BaseState.ErrorState -> {
                // The spinner is hidden before the toast, so the form is back in view with the
                // message.
                showProgress(false)
                showToastMessage(state.errorMessage)
            }
        }
    }

    override fun observeViewAction(action: BaseViewModel.Action) {
        when (action) {
            is AddressAction.UpdateSaveForm -> with(binding) {
                // A single space puts the field into its error style without error text, and null
                // clears it.
                tilStreet.error = if (action.streetError) " " else null
                tilBuilding.error = if (action.homeError) " " else null
                tilApartment.error = if (action.apartmentError) " " else null
                btnSave.isEnabled = action.buttonIsEnabled
                // The view model decides when the house field can be edited.
                tilBuilding.isEnabled = action.homeFieldIsActive
            }
            is AddressAction.ShowStreetSuggestionsResult -> {
                // Generics are erased, so the cast only checks for AutoCompleteAdapter; any other
                // adapter makes this a no-op.
                @Suppress("UNCHECKED_CAST")
                (binding.atvStreet.adapter as? AutoCompleteAdapter<AutocompleteStreetModel>)
                    ?.setItems(action.streetsSuggestions)
                // The list opens only if the user is still in the field and there is something to
                // show; the house list below follows the same rule.
                if (binding.atvStreet.hasFocus() && action.streetsSuggestions.isNotEmpty()) {
                    binding.atvStreet.showDropDown()
                }
            }
            is AddressAction.ShowHouseSuggestionsResult -> {
                @Suppress("UNCHECKED_CAST")
                (binding.atvBuilding.adapter as? AutoCompleteAdapter<AutocompleteHouseModel>)
                    ?.setItems(action.houseSuggestions)
                if (binding.atvBuilding.hasFocus() && action.houseSuggestions.isNotEmpty()) {
                    binding.atvBuilding.showDropDown()
                }
            }
        }
    }

    override fun observeViewEffects(effect: BaseViewModel.Effect) {
        // All three effects end the same way: the address is returned and the screen closes.
        when (effect) {
            is AddressEffect.ReturnAddressWithoutSaving -> returnAddress(effect.address)
            is AddressEffect.AddressCreated -> returnAddress(effect.address)
            is AddressEffect.AddressUpdated -> returnAddress(effect.address)
        }
    }

    companion object {
        /**
         * Whoever reads the result bundle must use this same key.
         */
        const val RESULT_ADDRESS_FIELD_KEY = "changed_address"
    }
}
