/*
 * Keeps the city search's state in a flow that the screen collects. The cities are filtered once
 * as soon as the view model is built, and again through a 300 ms debounce after each change of the
 * search text.
 */
package city.search

import address.api.CafeRepository
import androidx.compose.ui.text.input.TextFieldValue
import app.checkout2.CoreServiceConfig
import app.errors.ErrorHandler
import app.init.ComposeUtils
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

/**
 * The city search: the cities of the repository that contain the typed text ([filterCities]),
 * and the choice of one ([selectCity]).
 */
class ViewModel(
    val searchProvider: CafeRepository,
    val errorReporter: ErrorHandler,
    val reporter: CoreServiceConfig,
) : LifecycleComponent() {
    /**
     * The list starts empty and the search text starts blank. The screen shows this state until
     * the first filtering finishes.
     */
    internal val _state = MutableStateFlow(CitySearchState(emptyList(), TextFieldValue(""), null, true))

    val state: StateFlow<CitySearchState> = _state.asStateFlow()

    /**
     * Every keystroke calls trigger, and filterCities runs through this debounce with a 300 ms
     * window.
     */
    private val searchTrigger = ComposeUtils.debounceFlow(scope, 300.milliseconds) { filterCities() }

    init {
        // Runs the first filtering right away, so the list fills in before anything is typed.
        scope.launch { filterCities() }
    }

    fun onSearchTextChange(value: TextFieldValue) {
        // The text is stored before the trigger, so the field shows each keystroke at once while
        // the filtering waits on the debounce.
        _state.update { it.copy(textFieldValue = value) }
        searchTrigger.trigger()
    }
}
