/*
 * Sends a new delivery address to the profile API and emits the reply as AddressParams, so the use
 * case takes and returns the same type. The dispatcher is applied through withContext while
 * flowEmit builds the Flow.
 */
package ru.talneno.`as`.domain.usecases.profile.deliveryaddresses

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.converters.toAddressParams
import ru.talneno.`as`.domain.converters.toAddressRequest
import ru.talneno.`as`.domain.data.params.profile.AddressParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class CreateAddressUseCase @Inject constructor(private val profileRepository: ProfileRepository) :
    BaseUseCase<AddressParams, AddressParams>() {
    override suspend fun execute(
        params: AddressParams,
    dispatcher: CoroutineDispatcher
    ): Flow<AddressParams> = withContext(
        dispatcher
    ) {
        flowEmit {
            // The params are converted to a request before the call. The emitted value comes from
            // the converted response, not from the input.
            val response = profileRepository.profileApi.createAddress(params.toAddressRequest())
            return@flowEmit response.toAddressParams()
        }
    }
}
