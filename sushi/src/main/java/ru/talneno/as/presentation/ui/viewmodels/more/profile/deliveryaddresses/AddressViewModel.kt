/*
 * Keeps the state of a delivery address form: the typed street, house, apartment, entrance and
 * floor, plus the street and house picked from autocomplete suggestions. UI events arrive through
 * obtainEvent, which updates the fields, starts cancellable street and house searches and pushes
 * UpdateSaveForm actions with the error flags. On save, checkValidityAndSave checks the picks and
 * the apartment, entrance and floor parts. It then creates or updates the address through the use
 * cases or, for an unauthorized user, returns it without saving. A street must be picked before
 * the house field becomes active, and the picked house supplies the address parameters that get
 * saved.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.profile.deliveryaddresses

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.data.exceptions.HouseNotReceivedException
import ru.talneno.`as`.data.exceptions.StreetNotReceivedException
import ru.talneno.`as`.domain.converters.toRecyclerAddressModel
import ru.talneno.`as`.domain.data.models.common.BaseAutocompleteModel
import ru.talneno.`as`.domain.data.params.common.SimpleStringParams
import ru.talneno.`as`.domain.data.params.profile.AddressParams
import ru.talneno.`as`.domain.data.params.profile.SearchHouseParams
import ru.talneno.`as`.domain.usecases.profile.deliveryaddresses.CreateAddressUseCase
import ru.talneno.`as`.domain.usecases.profile.deliveryaddresses.SearchHouseUseCase
import ru.talneno.`as`.domain.usecases.profile.deliveryaddresses.SearchStreetUseCase
import ru.talneno.`as`.domain.usecases.profile.deliveryaddresses.UpdateAddressUseCase
import ru.talneno.`as`.presentation.models.addresses.AutocompleteHouseModel
import ru.talneno.`as`.presentation.models.addresses.AutocompleteStreetModel
import ru.talneno.`as`.presentation.models.profile.RecyclerAddressModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.DefaultState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.ErrorState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.LoadingState
import ru.talneno.`as`.utils.isPartOfAddressValid

/**
 * ViewModel-класс для адреса
 */
@HiltViewModel
class AddressViewModel @Inject constructor(
    private val searchStreetUseCase: SearchStreetUseCase,
    private val searchHouseUseCase: SearchHouseUseCase,
    private val createAddressUseCase: CreateAddressUseCase,
    private val updateAddressUseCase: UpdateAddressUseCase
) : BaseViewModel() {

    /**
     * Выбранная улица id
     */
    private var selectedStreetId = ""

    /**
     * Выбранная улица
     */
    private var selectedStreet = ""

    /**
     * Выбранный дом
     */
    private var selectedHouse: AutocompleteHouseModel? = null

    /**
     * Находится ли пользователь в режиме редактировании
     */
    private var isEditingMode = false

    /**
     * Редактируемый адрес id
     */
    private var editedAddressId: String? = null

    /**
     * ошибка улицы
     */
    private var streetIsError = false

    /**
     * ошибка дома
     */
    private var houseIsError = false

    /**
     * ошибка квартиры
     */
    private var apartmentIsError = false

    /**
     * Улица
     */
    private var street = ""

    /**
     * Дом
     */
    private var building = ""

    /**
     * Является ли дом частным
     */
    private var isPrivateHouse = false

    /**
     * Доступность кнопки
     */
    private val formIsEnabled = true

    /**
     * Квартира; пустое значение помечается как ошибка, кроме частного дома
     */
    private var apartment = ""
        set(value) {
            // The flag uses isPrivateHouse as it is at the moment the value is assigned, so the
            // building type has to be set first to exempt a private house.
            apartmentIsError = !isPrivateHouse && value.isEmpty()
            field = value
        }

    /**
     * Подъезд
     */
    private var entrance = ""

    /**
     * Этаж
     */
    private var floor = ""

    /**
     * id созданного адреса
     */
    private var createdRecyclerId : Long? = 0

    /**
     * Текущий поиск улицы
     */
    private var searchStreetJob: Job? = null

    /**
     * Текущий поиск дома
     */
    private var searchHouseJob: Job? = null

    /**
     * Проверка на правильность
     */
    fun checkValidityAndSave(isAuthorized: Boolean) {
        // A street is an error when no suggestion was picked, or when the trimmed typed text
        // differs from the trimmed pick. For example, with the pick "Lenina " both "Lenina" and
        // "Lenina " pass.
        streetIsError = selectedStreet.isEmpty() || street.trim() != selectedStreet.trim()
        // The house is valid only when a house was picked and the typed building equals the house
        // number in its address info. With no pick, or with a pick that lacks address info, the
        // result is an error, since in the latter case building is compared with null.
        houseIsError = selectedHouse?.let {
            building != it.additionalInfo?.address?.house
        } ?: true

        // Recomputed with the same rule as the apartment setter, so the flag matches the building
        // type current at save time.
        apartmentIsError = !isPrivateHouse && apartment.isEmpty()
        // For a private house, any apartment, entrance or floor text makes that part invalid.
        // Otherwise the apartment must be non-empty and pass isPartOfAddressValid, while entrance
        // and floor may be empty. Example: a private house with apartment "12" fails here, and a
        // flat with an empty entrance passes.
        val apartmentPartIsInvalid = if (isPrivateHouse) apartment.isNotEmpty() else apartment.isEmpty() || !apartment.isPartOfAddressValid()
        val entrancePartIsInvalid = if (isPrivateHouse) entrance.isNotEmpty() else entrance.isNotEmpty() && !entrance.isPartOfAddressValid()
        val floorPartIsInvalid = if (isPrivateHouse) floor.isNotEmpty() else floor.isNotEmpty() && !floor.isPartOfAddressValid()

        // Only the first failing check is reported. Field errors are shown through the form
        // update, and the part checks follow in apartment, entrance, floor order, each as a single
        // ErrorState message.
        if (streetIsError || houseIsError || apartmentIsError) {
            updateFormState()
        } else if (apartmentPartIsInvalid) {
            setViewState(ErrorState(R.string.error_address_apartment_signs))
        } else if (entrancePartIsInvalid) {
            setViewState(ErrorState(R.string.error_address_entrance_signs))
        } else if (floorPartIsInvalid) {
            setViewState(ErrorState(R.string.error_address_floor_signs))
        } else {
            // When no house is picked or the pick has no address info, buildAddressInfo yields
            // null and the save does nothing further.
            val addressModel = buildAddressInfo()
            addressModel?.let {
                if (isAuthorized) {
                    if (isEditingMode) {
                        // The edited address keeps its server id, also when another house was picked.
                        edit(it.copy(id = editedAddressId))
                    } else {
                        create(it)
                    }
                } else {
                    // Without authorization nothing goes to the server; the address is handed back
                    // with a null list id.
                    setViewEffect(
                        AddressEffect.ReturnAddressWithoutSaving(
                            it.toRecyclerAddressModel(null)
                        )
                    )
                }
            }
        }

    }

    /**
     * Builds the params from the picked house's address info, overlaid with the current apartment,
     * entrance and floor; returns null when either the pick or its info is missing.
     */
    private fun buildAddressInfo(): AddressParams? =
        selectedHouse?.let {
            it.additionalInfo?.copy(
                apartment = apartment,
                entrance = entrance,
                floor = floor
            )
        }

    /**
     * Обновление модели адреса новыми данными
     */
    private fun updateParamsWithNewData(params: AddressParams) = params.copy(
        apartment = apartment,
        entrance = entrance,
        floor = floor
    )

    /**
     * Создание
     * @param params param of address
     */
    private fun create(params: AddressParams) {
        // LoadingState is set before the coroutine starts. A successful emission resets it to
        // DefaultState, and a failure replaces it with ErrorState via handleError.
        setViewState(LoadingState)
        viewModelScope.launch {
            createAddressUseCase.execute(updateParamsWithNewData(params))
                .catch { handleError(it) { errorMessageRes -> setViewState(ErrorState(errorMessageRes)) } }
                .collect { address ->
                    setViewState(DefaultState)
                    // The created effect is sent only when the reply has a non-empty id; otherwise
                    // the state just returns to default. The list id is the one received in
                    // InitAddress, or the initial 0 when InitAddress never came.
                    address.id?.let {
                        if (it.isNotEmpty()) {
                            setViewEffect(
                                AddressEffect.AddressCreated(
                                    address.toRecyclerAddressModel(createdRecyclerId)
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Редактирование
     * @param params params of address
     */
    private fun edit(params: AddressParams) {
        // Without a non-empty id the update is skipped, with no loading or error state shown.
        params.id?.let {
            if (it.isNotEmpty()) {
                setViewState(LoadingState)
                viewModelScope.launch {
                    // The params are overlaid again with the current apartment, entrance and floor
                    // before sending.
                    updateAddressUseCase.execute(updateParamsWithNewData(params))
                        .catch { handleError(it) { errorMessageRes -> setViewState(ErrorState(errorMessageRes)) } }
                        .collect { address ->
                            setViewState(DefaultState)
                            // As with creation, the updated effect is sent only when the reply
                            // carries a non-empty id.
                            address.id?.let {
                                if (it.isNotEmpty()) {
                                    setViewEffect(
                                        AddressEffect.AddressUpdated(
                                            address.toRecyclerAddressModel(createdRecyclerId)
                                        )
                                    )
                                }
                            }
                        }
                }
            }
        }
    }

    /**
     * Обрабатываем событие
     */
    override fun obtainEvent(viewEvent: BaseViewModel.Event) {
        when (viewEvent) {
            is AddressEvent.SimpleTextChangesEvent.StreetChanged -> {
                // Identical text is ignored, so no new search starts and the current pick stays.
                if (street != viewEvent.street) {
                    // Text that contains the simple name of AutocompleteStreetModel is ignored
                    // altogether: the street field, the search and the pick stay as they were.
                    if (!viewEvent.text.contains(AutocompleteStreetModel::class.java.simpleName)) {
                        street = viewEvent.street
                        // An empty street clears the suggestion list instead of searching.
                        if (street.isEmpty()) {
                            setViewAction(AddressAction.ShowStreetSuggestionsResult(emptyList()))
                        } else {
                            searchStreet(street)
                        }
                        // If the trimmed text still equals the picked street, the pick is kept.
                        // Otherwise the street pick, its id and the picked house are all dropped,
                        // so the house field turns inactive and a house must be picked again.
                        if (street.trim() == selectedStreet.trim()) {
                        } else {
                            selectedStreet = ""
                            selectedStreetId = ""
                            selectedHouse = null
                        }
                        updateFormState()
                    }
                }
            }
            is AddressEvent.SimpleTextChangesEvent.BuildingChanged -> {
                // A changed building text refreshes the form first, then searches houses within
                // the picked street id, which is empty when no street has been picked.
                if (building != viewEvent.building) {
                    building = viewEvent.building
                    updateFormState()
                    if (building.isEmpty()) {
                        setViewAction(AddressAction.ShowHouseSuggestionsResult(emptyList()))
                    } else {
                        searchHouse(building, selectedStreetId)
                    }
                }
            }
            is AddressEvent.BuildingTypeChanged -> {
                // isPrivateHouse is set before the fields are cleared, so the apartment setter
                // sees a private house and clears apartmentIsError.
                isPrivateHouse = viewEvent.isPrivateHouse
                if (isPrivateHouse) {
                    apartment = ""
                    entrance = ""
                    floor = ""
                }
                updateFormState()
            }
            is AddressEvent.SimpleTextChangesEvent.ApartmentChanged -> {
                apartment = viewEvent.apartment
                apartmentIsError = apartment.isEmpty()
                updateFormState()
            }
            is AddressEvent.SimpleTextChangesEvent.EntranceChanged -> {
                entrance = viewEvent.entrance
                updateFormState()
            }
            is AddressEvent.SimpleTextChangesEvent.FloorChanged -> {
                floor = viewEvent.floor
                updateFormState()
            }
            is AddressEvent.SuggestionSelectedEvent.HouseSuggestionSelected -> {
                // Picking a suggestion clears the matching error flag but sends no form update;
                // the view sees the change at the next updateFormState call.
                selectedHouse = viewEvent.house
                houseIsError = false
            }
            is AddressEvent.SuggestionSelectedEvent.StreetSuggestionSelected -> {
                // The street id stored here is what makes the house field active and scopes the
                // house searches.
                selectedStreet = viewEvent.street.value
                selectedStreetId = viewEvent.street.streetId
                streetIsError = false
            }
            is AddressEvent.SaveClicked -> checkValidityAndSave(viewEvent.isAuthorized)
            is AddressEvent.InitAddress -> {
                // A null address leaves the street empty and the list id null. With params,
                // building and the extra parts come from them, and a house pick is rebuilt from
                // the building and those params, which also switches on editing mode.
                val address = viewEvent.address
                editedAddressId = address?.params?.id
                street = viewEvent.address?.street ?: ""
                createdRecyclerId = viewEvent.address?.id
                address?.params?.let {
                    building = it.address.house
                    // apartment goes through its setter, so its error flag depends on the
                    // isPrivateHouse value at this point.
                    apartment = it.apartment
                    entrance = it.entrance
                    floor = it.floor
                    selectedHouse = AutocompleteHouseModel(building, it)
                }
                isEditingMode = selectedHouse != null
                updateFormState()
                setViewState(DefaultState)
            }
        }
    }

    private fun updateFormState() {
        // The house field is active only after a street suggestion has been picked; formIsEnabled
        // is a constant true.
        val homeFieldIsActive = selectedStreetId.isNotEmpty()
        setViewAction(
            AddressAction.UpdateSaveForm(
                streetIsError,
                houseIsError,
                apartmentIsError,
                formIsEnabled,
                homeFieldIsActive
            )
        )
    }

    /**
     * Поиск улицы
     * @param query query
     */
    private fun searchStreet(query: String) {
        // The previous street search is cancelled first, so results from an earlier query stop
        // arriving once a new one starts.
        searchStreetJob?.cancel()
        searchStreetJob = viewModelScope.launch {
            searchStreetUseCase.execute(SimpleStringParams(query))
                .catch {
                    // A missing street shows the exception's own message and empties the list; any
                    // other error goes through handleError.
                    when (it) {
                        is StreetNotReceivedException -> {
                            setViewState(ErrorState(it.errorMessage))
                            setViewAction(AddressAction.ShowStreetSuggestionsResult(emptyList()))
                        }
                        else -> handleError(it) { errorMessageRes ->
                            setViewState(ErrorState(errorMessageRes))
                        }
                    }
                }
                .collect {
                    // Each emitted list resets the state to default and replaces the shown street
                    // suggestions.
                    setViewState(DefaultState)
                    setViewAction(AddressAction.ShowStreetSuggestionsResult(it))
                }
        }
    }

    /**
     * Поиск дома
     * @param query query
     * @param streetId streetId
     */
    private fun searchHouse(query: String, streetId: String) {
        // Same cancel-and-restart as the street search, with the query limited to the given street
        // id.
        searchHouseJob?.cancel()
        searchHouseJob = viewModelScope.launch {
            searchHouseUseCase.execute(
                SearchHouseParams(query, streetId)
            )
                .catch {
                    // A missing house shows the exception's own message and empties the house
                    // list; other errors go through handleError.
                    when (it) {
                        is HouseNotReceivedException -> {
                            setViewState(ErrorState(it.errorMessage))
                            setViewAction(AddressAction.ShowHouseSuggestionsResult(emptyList()))
                        }
                        else -> handleError(it) { errorMessageRes ->
                            setViewState(ErrorState(errorMessageRes))
                        }
                    }
                }
                .collect {
                    // Each emitted list resets the state to default and replaces the shown house
                    // suggestions.
                    setViewState(DefaultState)
                    setViewAction(AddressAction.ShowHouseSuggestionsResult(it))
                }
        }
    }

    /**
     * Events the view sends to obtainEvent. SaveClicked carries whether the user is authorized,
     * which decides between saving on the server and returning the address unsaved.
     */
    sealed class AddressEvent : BaseViewModel.Event {

        /**
         * Сохранить нажато
         */
        class SaveClicked(val isAuthorized: Boolean) : AddressEvent()

        /**
         * Тип сооружения изменен
         * @param isPrivateHouse признак частного дома
         */
        class BuildingTypeChanged(val isPrivateHouse: Boolean) : AddressEvent()

        /**
         * Инициализировать адрес
         * @param address address
         */
        class InitAddress(val address: RecyclerAddressModel?) : AddressEvent()

        /**
         * Both selection events also expose the picked item through the shared base model.
         */
        sealed class SuggestionSelectedEvent(val model: BaseAutocompleteModel) : AddressEvent() {
            class StreetSuggestionSelected(
                val street: AutocompleteStreetModel
            ) : SuggestionSelectedEvent(street)

            class HouseSuggestionSelected(
                val house: AutocompleteHouseModel
            ) : SuggestionSelectedEvent(house)
        }

        /**
         * Each text event passes its value on as text, which the street branch checks for the
         * class name.
         */
        sealed class SimpleTextChangesEvent(val text: String) : AddressEvent() {
            class StreetChanged(val street: String) : SimpleTextChangesEvent(street)
            class BuildingChanged(val building: String) : SimpleTextChangesEvent(building)
            class ApartmentChanged(val apartment: String) : SimpleTextChangesEvent(apartment)
            class EntranceChanged(val entrance: String) : SimpleTextChangesEvent(entrance)
            class FloorChanged(val floor: String) : SimpleTextChangesEvent(floor)
        }
    }

    /**
     * Commands for the view: the form's error flags and field states, and the latest street or
     * house suggestions.
     */
    sealed class AddressAction : BaseViewModel.Action {
        class UpdateSaveForm(
            val streetError: Boolean,
            val homeError: Boolean,
            val apartmentError: Boolean,
            val buttonIsEnabled: Boolean,
            val homeFieldIsActive: Boolean
        ): AddressAction()

        class ShowStreetSuggestionsResult(
            val streetsSuggestions: List<AutocompleteStreetModel>
        ): AddressAction()

        class ShowHouseSuggestionsResult(
            val houseSuggestions: List<AutocompleteHouseModel>
        ): AddressAction()
    }

    /**
     * One-time results of a save: the address returned unsaved, created or updated, each already
     * converted to the list model.
     */
    sealed class AddressEffect : BaseViewModel.Effect {
        class ReturnAddressWithoutSaving(val address: RecyclerAddressModel): AddressEffect()
        class AddressCreated(val address: RecyclerAddressModel): AddressEffect()
        class AddressUpdated(val address: RecyclerAddressModel): AddressEffect()
    }
}
