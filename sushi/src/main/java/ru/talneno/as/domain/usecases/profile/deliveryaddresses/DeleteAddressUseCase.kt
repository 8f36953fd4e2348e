/*
 * Deletes a delivery address by its id through the repository and emits the id carried in the
 * response as a String. The Flow is built by flowEmit under the caller's dispatcher.
 */
package ru.talneno.`as`.domain.usecases.profile.deliveryaddresses

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.profile.DeleteAddressParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class DeleteAddressUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseUseCase<DeleteAddressParams, String>() {
    override suspend fun execute(
        params: DeleteAddressParams,
        dispatcher: CoroutineDispatcher
    ): Flow<String> = withContext(dispatcher) {
        flowEmit {
            val addressId = params.id
            val response = profileRepository.deleteAddress(addressId)
            // A null id in the response becomes an empty string, so the emitted value is never
            // null.
            return@flowEmit response.id ?: ""
        }
    }
}
