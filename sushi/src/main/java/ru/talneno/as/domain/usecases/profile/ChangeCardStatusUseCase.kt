/*
 * Asks the profile API to raise the bonus card level by sending an EmptyProfileRequest, and hands
 * the AuthActionResponse to flowEmit on the dispatcher the caller passes in.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.entities.remote.request.profile.EmptyProfileRequest
import ru.talneno.`as`.data.entities.remote.response.profile.AuthActionResponse
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class ChangeCardStatusUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseUseCase<IUseCaseParams?, AuthActionResponse>() {
    /**
     * withContext moves the work onto the given dispatcher before flowEmit runs; params is never
     * read, so callers may pass null.
     */
    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher) = withContext(dispatcher) {
        flowEmit {
            return@flowEmit profileRepository.profileApi.bonusCardLevelUp(EmptyProfileRequest())
        }
    }
}
