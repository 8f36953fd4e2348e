/*
 * Sends an edited delivery address to the profile API and emits the server's version of it as
 * AddressParams. The params become a request through toAddressRequest, the call is made inside
 * flowEmit on the given dispatcher, and the response is turned back into params.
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

class UpdateAddressUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
): BaseUseCase<AddressParams, AddressParams>() {

    /**
     * Input and output share the AddressParams type, so a caller can swap its stored address for
     * the emitted one.
     */
    override suspend fun execute(params: AddressParams, dispatcher: CoroutineDispatcher): Flow<AddressParams> {
        return withContext(dispatcher) {
            flowEmit {
                val response = profileRepository.profileApi.updateAddress(params.toAddressRequest())
                // No result code is checked here. The emitted value is converted from the
                // response, not the params passed in.
                response.toAddressParams()
            }
        }
    }
}
