/*
 * Checks the city saved in preferences against the server and refreshes local data from the
 * server's answer. When the flow is collected, it looks up the saved city's id through the cities
 * repository and converts the response to a CityModel. It writes that model back to preferences,
 * replaces the stored social links with the model's links, and emits the model once. Failures
 * reach the collector as exceptions, not as emitted values.
 */
package ru.talneno.`as`.domain.usecases.cities

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import retrofit2.HttpException

import ru.talneno.`as`.data.entities.local.SocLinkEntity
import ru.talneno.`as`.data.exceptions.CityNotSavedException
import ru.talneno.`as`.data.exceptions.CityNotServedException
import ru.talneno.`as`.data.repository.CitiesRepository
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.converters.toCityModel
import ru.talneno.`as`.domain.data.models.common.cities.CityModel
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase

class CheckSelectedCityUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val cityRepository: CitiesRepository
) :
    BaseUseCase<IUseCaseParams?, CityModel>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<CityModel> {
        return withContext(dispatcher) {
            flow {
                // Only the first stored value is read; no stored id (read back as 0) or an empty flow
                // both end in CityNotSavedException, so the server lookup never runs without a saved city.
                val city = preferencesRepository
                    .getSelectedCity()
                    .map { it.takeIf { it.id != 0L } ?: throw CityNotSavedException() }
                    .firstOrNull() ?: throw CityNotSavedException()
                // A 404 means the saved city is no longer served, so it becomes
                // CityNotServedException carrying the stored city; any other HTTP error is
                // rethrown unchanged, and exceptions other than HttpException are not caught here.
                val res = try {
                    cityRepository.getCity(city.id)
                } catch (ex: HttpException) {
                    throw if (ex.code() == 404) {
                        CityNotServedException(city)
                    } else {
                        ex
                    }
                }.toCityModel()
                // The server's values overwrite the stored city's fields. This runs before the
                // link replacement and the emit, so if a later step fails, the new preferences
                // stay saved.
                preferencesRepository.saveSelectedCity(
                    res.id,
                    res.city,
                    res.menuId,
                    res.phones,
                    res.contactlessDelivery,
                    res.peopleWithSpecialNeeds,
                    res.paymentTypes
                )
                // Stored social links are swapped for the server's list, with link becoming
                // linkUrl, the black and white icon links becoming the image fields, and each id
                // kept.
                cityRepository
                    .replaceSocLinks(
                        res.links.map {
                            SocLinkEntity(
                                linkUrl = it.link,
                                imageBlackUrl = it.blackIconLink,
                                imageWhiteUrl = it.whiteIconLink,
                                id = it.id
                            )
                        }
                    )
                // One value is emitted, and only after both writes finish, so a collector sees a
                // model that local storage already matches.
                emit(res)
            }
        }
    }
}
