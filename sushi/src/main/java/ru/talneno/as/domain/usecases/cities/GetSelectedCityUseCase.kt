/*
 * Reads the saved city from preferences as a flow, fails with CityNotSavedException when none is
 * saved, and drops consecutive repeats of the same city id.
 */
package ru.talneno.`as`.domain.usecases.cities

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import ru.talneno.`as`.data.exceptions.CityNotSavedException
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.models.common.cities.CityModel
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase

class GetSelectedCityUseCase @Inject constructor(private val preferencesRepository: PreferencesRepository) :
    BaseUseCase<IUseCaseParams?, CityModel>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<CityModel> = withContext(dispatcher) {
        // Long.MIN_VALUE as the start value lets the first city through. This variable belongs to
        // one execute call, so every collector of the returned flow shares it.
        var lastCityModelId: Long = Long.MIN_VALUE

        preferencesRepository.getSelectedCity()
            .map { it ?: throw CityNotSavedException() }
            // Pass a city on only when its id differs from the previous one
            .filter { city ->
                (lastCityModelId != city.id).also {
                    // Only adjacent repeats are dropped: ids 5, 5, 7, 5 emit 5, 7, 5.
                    lastCityModelId = city.id
                }
            }
    }

}
