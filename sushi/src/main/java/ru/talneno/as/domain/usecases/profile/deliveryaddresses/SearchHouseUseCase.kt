/*
 * Looks up house candidates for address autocomplete. It sends the typed query and the chosen
 * street id to the search-addresses API and turns the reply into a list of AutocompleteHouseModel.
 * The request and the branching on the reply run inside a flowEmit block, within the dispatcher
 * passed by the caller.
 */
package ru.talneno.`as`.domain.usecases.profile.deliveryaddresses

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.exceptions.HouseNotReceivedException
import ru.talneno.`as`.data.repository.SearchAddressesRepository
import ru.talneno.`as`.domain.converters.toAutocompleteHouseModel
import ru.talneno.`as`.domain.data.params.profile.SearchHouseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.addresses.AutocompleteHouseModel
import ru.talneno.`as`.utils.flowEmit

class SearchHouseUseCase @Inject constructor(
    private val searchAddressRepository: SearchAddressesRepository
) : BaseUseCase<SearchHouseParams, List<AutocompleteHouseModel>>() {

    override suspend fun execute(params: SearchHouseParams, dispatcher: CoroutineDispatcher): Flow<List<AutocompleteHouseModel>> {
        return withContext(dispatcher) {
            flowEmit {
                val response = searchAddressRepository.searchAddressesApi.searchHouse(
                    q = params.query,
                    street = params.streetId
                )
                // Only code 200 maps the data. Any other code throws HouseNotReceivedException
                // when errorMessage is set; without one (for example code 404 with errorMessage
                // null) it yields an empty list.
                if(response.result.code == 200) response.data.map { it.toAutocompleteHouseModel() } else if(response.result.errorMessage != null) throw HouseNotReceivedException() else emptyList()
            }
        }
    }
}
