/*
 * Builds the data for the cart's delivery form by combining the city's cafes, payment types and
 * delivery options with the signed-in user's profile. execute zips the city flow with a profile
 * flow that emits a single value, null for a guest. The result therefore emits at most one
 * OrderDeliveryInfoModel, with guest fields left as empty strings or an empty list.
 */
package ru.talneno.`as`.domain.interactors.cart

import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.converters.toRecyclerSelectableAddressModel
import ru.talneno.`as`.domain.converters.toRecyclerSelectableUserAddressModels
import ru.talneno.`as`.domain.data.models.cart.OrderDeliveryInfoModel
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.interactors.cities.CitiesInteractor
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.profile.ProfileModel

class GetInfoForDeliveryInteractor @Inject constructor(
        private val citiesInteractor: CitiesInteractor,
        private val profileRepository: ProfileRepository,
        private val preferencesRepository: PreferencesRepository
) : BaseUseCase<IUseCaseParams?, OrderDeliveryInfoModel>() {

    /**
     * Only building the flows runs inside withContext; the zipped flow is cold and does its work
     * when collected.
     */
    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher): Flow<OrderDeliveryInfoModel> = withContext(dispatcher) {
        // zip pairs values one to one and completes with the shorter flow, so only the first city
        // value is used.
        citiesInteractor.execute(null).zip(getProfileFlow()) { cityAddressModel, profileModel ->
            OrderDeliveryInfoModel(
                    id = Calendar.getInstance().timeInMillis,
                    addresses = profileModel?.addresses?.toRecyclerSelectableUserAddressModels() ?: emptyList(),
                    cafes = cityAddressModel.addresses.toRecyclerSelectableAddressModel(),
                    paymentTypes = cityAddressModel.paymentTypes,
                    userName = profileModel?.firstName ?: "",
                    userPhone = profileModel?.phone ?: "",
                    bonusCard = profileModel?.bonusCard?.number ?: "",
                    isAuthorized = profileModel != null,
                    contactlessDelivery = cityAddressModel.contactlessDelivery,
                    peopleWithSpecialNeeds = cityAddressModel.peopleWithSpecialNeeds,
            )
        }
    }

    // Emits the profile of an authorized user, or null when the user is not authorized
    private fun getProfileFlow(): Flow<ProfileModel?> = flow {
        if (!preferencesRepository.isUserAuthorized()) {
            emit(null)
            return@flow
        }
        // Takes only the first profile, and emits null when there is none, so zip in execute
        // always receives its one value.
        profileRepository.getProfileInfo().firstOrNull()?.let { emit(it) } ?: emit(null)
    }
}
