/*
 * Combines the selected city with its address list into one city-with-addresses model. Both inner
 * use cases are called with null params. Their flows are paired element by element, so the result
 * emits once per matched pair and ends when either source ends.
 */
package ru.talneno.`as`.domain.interactors.cities

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.withContext
import ru.talneno.`as`.domain.data.models.cities.CityAddressModel
import ru.talneno.`as`.domain.data.models.cities.CityAddressModel.AddressModel
import ru.talneno.`as`.domain.data.models.common.cities.CityModel
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.cities.GetCityAddressUseCase
import ru.talneno.`as`.domain.usecases.cities.GetSelectedCityUseCase
import ru.talneno.`as`.domain.usecases.common.BaseUseCase

class CitiesInteractor @Inject constructor(
    private val selectedCityUseCase: GetSelectedCityUseCase,
    private val cityAddressUseCase: GetCityAddressUseCase
) : BaseUseCase<IUseCaseParams?, CityAddressModel>() {
    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<CityAddressModel> = withContext(dispatcher) {
        val selectedCity = selectedCityUseCase.execute(null)
        // zip pairs the n-th address list with the n-th city, so any extra emissions from the
        // longer flow are dropped. Id, name, payment types and service flags come from the city;
        // only the addresses come from the other flow.
        cityAddressUseCase.execute(null)
            .zip(selectedCity) { addresses: List<AddressModel>, city: CityModel ->
                CityAddressModel(
                    id = city.id,
                    city = city.city,
                    addresses = addresses,
                    paymentTypes = city.paymentTypes,
                    contactlessDelivery = city.contactlessDelivery,
                    peopleWithSpecialNeeds = city.peopleWithSpecialNeeds
                )
            }
    }
}
