/*
 * Fetches the city's pickup points through the cities API and returns them as a flow carrying a
 * single list of address models, built on the caller's dispatcher; params are ignored.
 */
package ru.talneno.`as`.domain.usecases.cities

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ru.talneno.`as`.data.repository.CitiesRepository
import ru.talneno.`as`.domain.converters.toAddressesModel
import ru.talneno.`as`.domain.data.models.cities.CityAddressModel
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class GetCityAddressUseCase @Inject constructor(private val citiesRepository: CitiesRepository) :
    BaseUseCase<IUseCaseParams?, List<CityAddressModel.AddressModel>>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<List<CityAddressModel.AddressModel>> = withContext(dispatcher) {
        flowEmit {
            // A response with null data becomes an empty list, so collectors get an empty list
            // rather than null.
            citiesRepository.citiesApi.getPointsForCity().data?.toAddressesModel() ?: emptyList()
        }
    }

}
