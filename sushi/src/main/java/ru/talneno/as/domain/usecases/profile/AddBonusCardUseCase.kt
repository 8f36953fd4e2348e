/*
 * Registers a bonus card on the profile by splitting the card number from the params into a plain
 * customer code and a hashed tail. Both parts go into a request, which is sent through the
 * repository's profile API inside a flow built on the given dispatcher. An unsuccessful HTTP
 * response ends the flow with an HttpException.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.talneno.`as`.data.entities.remote.request.profile.AddBonusCardRequest
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.profile.AddBonusCardParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit
import ru.talneno.`as`.utils.toMd5

class AddBonusCardUseCase @Inject constructor(
        val profileRepository: ProfileRepository
) : BaseUseCase<AddBonusCardParams, Boolean>() {

    override suspend fun execute(
            params: AddBonusCardParams,
            dispatcher: CoroutineDispatcher
    ): Flow<Boolean> = withContext(dispatcher) {
        flowEmit<Boolean> {
            // The first nine digits are sent as is, the next four only as an MD5 hash
            val customerCode = params.cardNumber.substring(0, 9)
            // The card number must hold at least 13 characters, or substring throws. For
            // 1234567890123 the request carries 123456789 and the hash of 0123.
            val hashCode = params.cardNumber.substring(9, 13).toMd5()
            val request = AddBonusCardRequest(customerCode, hashCode)
            profileRepository.profileApi.addBonusCard(request).let {
                if(!it.isSuccessful) {
                    throw HttpException(it)
                }
                else it.body() == null
            }
        }
    }
}
