/*
 * Keeps the address search screen state in a MutableStateFlow and exposes it read-only. Each text
 * change stores the new field value, then triggers a search block. That block reads the current
 * query, calls the search service, and writes back either the mapped results or the failure
 * message. Callers only observe stateFlow and call onSearchTextChange.
 */
package app.address.picker

import address.api.AddressSearchService
import androidx.compose.ui.text.input.TextFieldValue
import app.address.model.AddressItem
import app.errors.ErrorHandler
import app.init.ComposeUtils
import network.ApiException
import app.scope.LifecycleComponent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

internal class AddressSearchViewModel(
    private val searchService: AddressSearchService,
    private val errorReporter: ErrorHandler,
) : LifecycleComponent() {
    private val state = MutableStateFlow(
        value = AddressSearchState(
            addresses = emptyList(),
            textFieldValue = TextFieldValue(""),
        )
    )

    val stateFlow: StateFlow<AddressSearchState> = state.asStateFlow()
    /**
     * The block is passed with a 500 ms duration. It reads the query when it runs, not when it is
     * triggered, so it searches whatever text is current at that moment.
     */
    private val searchJob = ComposeUtils.debounceFlow(scope, 500.milliseconds) {
        val query = stateFlow.value.textFieldValue.text
        // City and street are always null here, so only the free-text query narrows the search.
        val result = searchService.search(
            city = null,
            street = null,
            query = query,
        )

        result.onSuccess { searchableResult ->
            val mappedResult = searchableResult.map {
                AddressItem(
                    dadataResult = it.address,
                    addressId = it.fiasId,
                    lat = it.lat,
                    lon = it.lon,
                    isHouse = it.isHouse,
                )
            }
            state.update {
                it.copy(addresses = mappedResult, isLoading = false)
            }
        }

        result.onFailure {
            // Only ApiException failures reach the error reporter, with their code; every failure
            // sets errorMessage.
            if (it is ApiException) {
                errorReporter.report(it.code)
            }
            state.update { state ->
                state.copy(
                    errorMessage = it.message,
                    isLoading = false,
                )
            }
        }
    }

    fun onSearchTextChange(newValue: TextFieldValue) {
        state.update {
            it.copy(textFieldValue = newValue)
        }

        // This comes after the state update so the search block reads the new text.
        searchJob.trigger()
    }
}
