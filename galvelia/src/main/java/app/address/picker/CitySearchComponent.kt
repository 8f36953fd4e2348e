/*
 * Hosts the city address search screen. It obtains an AddressSearchViewModel from the component's
 * instance keeper, then renders CitySearchContent from the view model's collected state. Query
 * edits go to the view model, and chosen results go to the picker callback. The city name is
 * passed through to the content unchanged.
 */
package app.address.picker

import addresspicker.AddressActions
import addresspicker.PickerCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.address.model.Searchable
import component.RenderableComponent as ComponentHost
import app.scope.InstanceKey
import app.ui.compose.CitySearchContent

internal class CitySearchComponent(
    componentContext: h3.d_2,
    private val addressPicker: PickerCallback,
    private val navigator: AddressActions,
    dependencies: SearchDependencies,
    private val cityName: String,
) : ComponentHost, h3.d_2 by componentContext {
    private val viewModel: AddressSearchViewModel

    init {
        // Reuses the view model kept in the instance keeper, creating and storing it when absent
        val instanceKeeper = componentContext.instanceKeeper
        // The key depends only on the view model class, so one instance keeper holds at most one
        // such view model for every component sharing it.
        val key = InstanceKey(AddressSearchViewModel::class)
        // A foreign value under this key fails the cast below.
        var instance = instanceKeeper.get(key)
        if (instance == null) {
            instance = AddressSearchViewModel(
                searchService = dependencies.searchService,
                errorReporter = dependencies.dispatchers
            )
            instanceKeeper.put(key, instance)
        }
        viewModel = instance as AddressSearchViewModel
    }

    /**
     * Forwards a chosen result to the picker callback unchanged.
     */
    private fun selectSearchable(searchable: Searchable) {
        addressPicker(searchable)
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // Reading screenState.value makes Content recompose whenever the view model emits a new
        // state.
        val screenState = viewModel.stateFlow.collectAsState()

        CitySearchContent(
            onNavigateBack = navigator,
            onAddressSelect = ::selectSearchable,
            onQueryChange = viewModel::onSearchTextChange,
            isBusy = screenState.value.isLoading,
            query = screenState.value.textFieldValue,
            searchResult = screenState.value.addresses,
            cityName = cityName,
            null,
        )
    }
}
