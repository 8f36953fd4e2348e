/*
 * Runs a city-picker screen. An Init event first asks for a saved city, then loads the full city
 * list and marks one entry as selected: the id given in Init if there is one, otherwise the saved
 * city's id. Tapping a city rewrites the isSelected flags on the shared cities list and sends the
 * list again with a button-enabled flag. The main button saves the selected city, reports metrics
 * and then emits a navigation effect. Init must come first, because cities stays empty until
 * loading finishes and saving does nothing while no entry is selected.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.cities

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.talneno.`as`.data.exceptions.CityNotSavedException
import ru.talneno.`as`.domain.converters.toRecyclerCityModel
import ru.talneno.`as`.domain.data.models.common.cities.CityModel
import ru.talneno.`as`.domain.data.params.cities.SaveSelectedCityParams
import ru.talneno.`as`.domain.usecases.cities.GetCitiesUseCase
import ru.talneno.`as`.domain.usecases.cities.GetSelectedCityUseCase
import ru.talneno.`as`.domain.usecases.cities.SaveSelectedCityUseCase
import ru.talneno.`as`.domain.usecases.common.ReportMetricsUseCase
import ru.talneno.`as`.presentation.models.cities.RecyclerCityModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.DefaultState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.ErrorState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.LoadingState
import ru.talneno.`as`.utils.indexOfOrNull

@HiltViewModel
class CitiesViewModel @Inject constructor(
    private val getCitiesUseCase: GetCitiesUseCase,
    private val saveSelectedCityUseCase: SaveSelectedCityUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val reportMetricsUseCase: ReportMetricsUseCase,
) : BaseViewModel() {

    /**
     * Set by each Init. When it is non-null, it takes priority over the saved city for marking the
     * selection, and it is the only case that triggers the scroll effect.
     */
    private var autoSelectCityId: String? = null
    /**
     * Its items are changed in place by loadCities and selectCity. Each UpdateInfo action receives
     * this same list instance.
     */
    private var cities: List<RecyclerCityModel> = listOf()

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is CitiesEvent.CitySelected -> selectCity(viewEvent.city)
            is CitiesEvent.MainButtonClicked -> saveSelectedCity()
            is CitiesEvent.Init -> initViewModel(viewEvent)
        }
    }

    private fun initViewModel(init: CitiesEvent.Init) {
        autoSelectCityId = init.autoSelectCityId
        checkSavedCity()
    }

    private fun checkSavedCity() {
        viewModelScope.launch {
            setViewState(CitiesState.PreLoadState())
            // CityNotSavedException means no city is stored yet, so the list is still loaded, with
            // nothing preselected unless autoSelectCityId is set. Any other error shows
            // ErrorState. PreLoadState(false) is set only on this error path; on success,
            // loadCities replaces the pre-load state with LoadingState.
            getSelectedCityUseCase.execute(null).catch { e ->
                setViewState(CitiesState.PreLoadState(false))
                if (e is CityNotSavedException) {
                    loadCities()
                } else {
                    handleError(e) {
                        setViewState(ErrorState(it))
                    }
                }
            }.collect {
                loadCities(it)
            }
        }
    }

    private fun saveSelectedCity() {
        // The click is ignored when no entry is marked as selected.
        getSelectedCity()?.let { salectedCity ->
            viewModelScope.launch {
                val params = SaveSelectedCityParams(
                    salectedCity.id,
                    salectedCity.city,
                    salectedCity.menuId,
                    salectedCity.links,
                    salectedCity.phones,
                    salectedCity.contactlessDelivery,
                    salectedCity.peopleWithSpecialNeeds,
                    salectedCity.paymentTypes
                )
                // If saving fails, ErrorState is shown and there is no navigation. On success,
                // metrics are reported before the navigation effect is sent.
                saveSelectedCityUseCase.execute(params).catch { e ->
                    handleError(e) {
                        setViewState(ErrorState(it))
                    }
                }.collect {
                    reportMetrics()
                    setViewEffect(CitiesEffect.NavigateToNextScreen)
                }
            }
        }
    }

    private fun reportMetrics() {
        // Runs in GlobalScope, so clearing the view model does not cancel the report. The empty
        // catch swallows any error from it.
        GlobalScope.launch { reportMetricsUseCase.execute(null).catch { }.collect() }
    }

    private fun loadCities(selectedCity: CityModel? = null) {
        viewModelScope.launch {
            setViewState(LoadingState)
            getCitiesUseCase.execute(null).catch { e ->
                handleError(e) {
                    setViewState(ErrorState(it))
                }
            }.collect {
                // Both sides are compared as strings. For example, autoSelectCityId "5" marks the
                // item whose id prints as "5", even when a different city was saved.
                val selectedIdToMark =
                    autoSelectCityId ?: selectedCity?.id.toString()

                cities = it.map { city ->
                    city.toRecyclerCityModel()
                }.also { list ->
                    list.forEach { item ->
                        item.isSelected = selectedIdToMark == item.id.toString()
                    }
                }
                setViewAction(CitiesAction.UpdateInfo(cities, getButtonEnabled()))
                setViewState(DefaultState)
                // For example, if the third item is marked, selectedIndex is 2. The scroll is only
                // sent for an explicit autoSelectCityId, not for a city restored from storage.
                val selectedIndex = cities.indexOfOrNull { it.isSelected }
                if (autoSelectCityId != null && selectedIndex != null) {
                    setViewEffect(CitiesEffect.ScrollToSelectedCity(selectedIndex))
                }
            }
        }
    }

    private fun selectCity(model: RecyclerCityModel) {
        cities.forEach {
            // Every item whose id differs from the tapped one is cleared, so tapping a new city
            // moves the single selection to it.
            it.isSelected = model.id == it.id
        }
        setViewAction(CitiesAction.UpdateInfo(cities, getButtonEnabled()))
    }

    /**
     * Controls whether the main button is enabled: it is false for an empty list or when nothing
     * is marked.
     */
    private fun getButtonEnabled() = cities.any { it.isSelected }

    /**
     * Returns the first marked item, or null if no item is marked.
     */
    private fun getSelectedCity() = cities.firstOrNull { it.isSelected }

    sealed class CitiesEvent : Event {
        class CitySelected(val city: RecyclerCityModel) : CitiesEvent()
        object MainButtonClicked : CitiesEvent()
        /**
         * A null id means the selection comes only from the saved city, if one exists.
         */
        class Init(val autoSelectCityId: String?) : CitiesEvent()
    }

    sealed class CitiesState : State {
        /**
         * Emitted as true when the saved-city check starts, and as false when that check fails.
         */
        class PreLoadState(
            val isPreLoad: Boolean = true
        ) : CitiesState()
    }

    sealed class CitiesAction : Action {
        class UpdateInfo(
            val cities: List<RecyclerCityModel>,
            val buttonIsEnable: Boolean
        ) : CitiesAction()
    }

    sealed class CitiesEffect : Effect {
        object NavigateToNextScreen : CitiesEffect()
        class ScrollToSelectedCity(val position: Int) : CitiesEffect()
    }

}
