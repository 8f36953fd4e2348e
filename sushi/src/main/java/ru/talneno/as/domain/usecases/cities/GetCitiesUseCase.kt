/*
 * Fetches the cities list from the cities API and converts the response into CityModel values,
 * wrapped by the project's flowEmit helper. The params argument is not used.
 */
package ru.talneno.`as`.domain.usecases.cities

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.repository.CitiesRepository
import ru.talneno.`as`.domain.converters.toCitiesModel
import ru.talneno.`as`.domain.data.models.common.cities.CityModel
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class GetCitiesUseCase @Inject constructor(
    private val citiesRepository: CitiesRepository
    ) : BaseUseCase<IUseCaseParams?, List<CityModel>>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<List<CityModel>> {
        return withContext(dispatcher) {
            flowEmit {
                // The call goes straight to the repository's citiesApi property. Unlike
                // CheckSelectedCityUseCase, nothing is written to local storage here.
                citiesRepository.citiesApi.getCities().toCitiesModel()
            }
        }
    }

}
