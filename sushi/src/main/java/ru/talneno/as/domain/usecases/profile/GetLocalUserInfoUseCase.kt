/*
 * Reads the profile stored on the device through ProfileRepository and returns it as a Flow of
 * ProfileModel, treating a missing local profile as an unauthorised user.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.exceptions.UserNotAuthorisedException
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.utils.flowEmit

class GetLocalUserInfoUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseUseCase<IUseCaseParams?, ProfileModel>() {

    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher): Flow<ProfileModel> =
        withContext(dispatcher) {
            flowEmit {
                // A null from getLocalProfileInfo becomes UserNotAuthorisedException inside the
                // flowEmit block, so callers meet it as a failure of the flow and never receive a
                // null.
                profileRepository.getLocalProfileInfo()
                    ?: throw UserNotAuthorisedException()
            }
        }
}
