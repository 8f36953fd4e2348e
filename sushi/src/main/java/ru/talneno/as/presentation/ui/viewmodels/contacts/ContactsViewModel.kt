/*
 * Loads city address data for the contacts screen and turns taps on an address point into an
 * effect. obtainData moves the state to Loading, then to ErrorState, or to DefaultState together
 * with a DataObtained action. It also keeps the loaded model, so that a later OpenPoint event can
 * pair the point with it.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.contacts

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import ru.talneno.`as`.domain.data.models.cities.CityAddressModel
import ru.talneno.`as`.domain.interactors.cities.CitiesInteractor
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val interactor: CitiesInteractor
) : BaseViewModel() {
    init {
        viewState = BaseState.LoadingState
    }

    private var cityModel: CityAddressModel? = null

    fun obtainData() {
        viewState = BaseState.LoadingState

        viewModelScope.launch {
            interactor
                .execute(null)
                .catch { handleError(it) { errRes -> viewState = BaseState.ErrorState(errRes) } }
                .collect {
                    cityModel = it
                    viewState = BaseState.DefaultState
                    viewAction = ContactsActions.DataObtained(it)
                }
        }
    }

    /**
     * Other event types are ignored; OpenPoint emits nothing until obtainData has stored a model.
     */
    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is ContactsEvents.ObtainData -> obtainData()
            is ContactsEvents.OpenPoint -> viewEffect = ContactsEffect.OpenPoint(viewEvent.point, cityModel ?: return)
        }
    }

    sealed class ContactsEvents : Event {
        object ObtainData : ContactsEvents()
        class OpenPoint(val point: CityAddressModel.AddressModel) : ContactsEvents()
    }

    sealed class ContactsActions : Action {
        class DataObtained(val data: CityAddressModel) : ContactsActions()
    }

    sealed class ContactsEffect : Effect {
        class OpenPoint(val openedPoint: CityAddressModel.AddressModel, val cityModel: CityAddressModel) : ContactsEffect()
    }
}
