/*
 * Decompose component that shows a city search screen driven by a view model held in
 * instanceKeeper. The screen's text edits go straight to the view model. Picking a city launches
 * selectCity in the view model's scope, and onDismiss runs only after that selection succeeds.
 */
package city.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import addresspicker.AddressActions
import com.arkivanov.decompose.ComponentContext
import app.component.ComposeComponent
import app.scope.getOrCreate
import app.address.model.City
import city.search.ui.CitySearchScreen
import kotlinx.coroutines.launch

class CitySearchComponent(
    componentContext: ComponentContext,
    dependencies: Dependencies,
    private val searchProvider: AddressActions,
    private val onDismiss: () -> Unit
) : ComposeComponent, ComponentContext by componentContext {

    /**
     * The view model gets its search provider from dependencies, while the constructor's
     * searchProvider is only passed on to the screen.
     */
    private val viewModel = instanceKeeper.getOrCreate {
        ViewModel(
            searchProvider = dependencies.searchProvider,
            errorReporter = dependencies.errorReporter,
            reporter = dependencies.reporter
        )
    }

    /**
     * The screen calls this as its onDismiss, and on failure no dismissal happens.
     */
    private fun selectSearchable(city: City) {
        viewModel.scope.launch { viewModel.selectCity(city) { onDismiss() } }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        val state by viewModel.state.collectAsState()
        CitySearchScreen(
            searchProvider = searchProvider,
            onDismiss = ::selectSearchable,
            onSearchTextChange = viewModel::onSearchTextChange,
            isLoading = state.isLoading,
            textFieldValue = state.textFieldValue,
            cities = state.cities,
            null
        )
    }
}
