/*
 * Stores a newly chosen city and refreshes the data that depends on it. City settings go to
 * preferences, the social links are replaced, analogs are cleared, and the cart is fetched
 * remotely and saved locally. These steps run one after another inside a single flowEmit block on
 * the given dispatcher. The block's last expression is true, reached only after every step has
 * returned.
 */
package ru.talneno.`as`.domain.usecases.cities

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.entities.local.SocLinkEntity
import ru.talneno.`as`.data.repository.AnalogiesRepository
import ru.talneno.`as`.data.repository.CartRemoteRepository
import ru.talneno.`as`.data.repository.CartRepository
import ru.talneno.`as`.data.repository.CitiesRepository
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.params.cities.SaveSelectedCityParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class SaveSelectedCityUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val cartRepository: CartRepository,
    private val cartRemoteRepository: CartRemoteRepository,
    private val analogiesRepository: AnalogiesRepository,
    private val cityRepository: CitiesRepository
) : BaseUseCase<SaveSelectedCityParams, Boolean>() {

    override suspend fun execute(
        params: SaveSelectedCityParams,
        dispatcher: CoroutineDispatcher
    ): Flow<Boolean> {
        return withContext(dispatcher) {
            flowEmit {
                // The arguments are passed by position, so their order must match the parameter
                // order of saveSelectedCity.
                preferencesRepository.saveSelectedCity(
                    params.id,
                    params.city,
                    params.menuId,
                    params.phones,
                    params.contactlessDelivery,
                    params.peopleWithSpecialNeeds,
                    params.paymentTypes
                )

                // Each link in the params becomes a SocLinkEntity with the same id, link and both
                // icon links, and the whole list is handed over in one call.
                cityRepository.replaceSocLinks(
                    params.links.map {
                        SocLinkEntity(
                            it.id,
                            it.link,
                            it.whiteIconLink,
                            it.blackIconLink
                        )
                    }
                )

                analogiesRepository.clearAnalogs()

                // The cart is fetched only after the new city has been saved and the analogs
                // cleared, and it is then stored locally. An exception in any earlier step means
                // this point is never reached.
                val cart = cartRemoteRepository.getCart()

                cartRepository.saveCart(cart)

                true
            }
        }
    }

}
