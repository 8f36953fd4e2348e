package citypicker

import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.StateFlow

/**
 * The city search: its state holds what is typed in the search field (LambdaDispatcher kind 27
 * leaves out the cities that do not contain it).
 */
class CitySearchViewModel(val stateHolder: StateHolder) {
    class StateHolder(val flow: StateFlow<State>)

    data class State(val searchInput: SearchInput)

    data class SearchInput(val content: TextFieldValue)
}
