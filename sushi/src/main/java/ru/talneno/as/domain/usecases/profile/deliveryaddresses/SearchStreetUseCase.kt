/*
 * Fetches street suggestions for address autocomplete by passing a single query string to the
 * search-addresses API. Each returned item is converted to AutocompleteStreetModel inside a
 * flowEmit block, within the dispatcher passed by the caller.
 */
package ru.talneno.`as`.domain.usecases.profile.deliveryaddresses

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.exceptions.StreetNotReceivedException
import ru.talneno.`as`.data.repository.SearchAddressesRepository
import ru.talneno.`as`.domain.converters.toAutocompleteStreetModel
import ru.talneno.`as`.domain.data.params.common.SimpleStringParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.addresses.AutocompleteStreetModel
import ru.talneno.`as`.utils.flowEmit

class SearchStreetUseCase @Inject constructor(
    private val searchAddressRepository: SearchAddressesRepository
): BaseUseCase<SimpleStringParams, List<AutocompleteStreetModel>>() {

    override suspend fun execute(params: SimpleStringParams, dispatcher: CoroutineDispatcher): Flow<List<AutocompleteStreetModel>> {
        return withContext(dispatcher) {
            flowEmit {
                val response = searchAddressRepository.searchAddressesApi.searchStreet(params.value)
                // Status 200 maps every data entry. Other codes throw StreetNotReceivedException
                // when errorMessage is set and otherwise give an empty list, so a failure without
                // error text looks the same as no matches.
                if(response.result.code == 200) response.data.map { it.toAutocompleteStreetModel() } else if(response.result.errorMessage != null) throw StreetNotReceivedException() else emptyList()
            }
        }
    }
}
