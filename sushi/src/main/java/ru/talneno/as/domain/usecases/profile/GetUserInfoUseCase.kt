/*
 * Returns the user profile as the Flow that ProfileRepository.getProfileInfo supplies, with no
 * mapping or error handling of its own; params are ignored.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.profile.ProfileModel

class GetUserInfoUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseUseCase<IUseCaseParams?, ProfileModel>() {

    /**
     * withContext only covers the call that builds the Flow; where its values are produced during
     * collection depends on getProfileInfo.
     */
    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher): Flow<ProfileModel> =
        withContext(dispatcher) {
            // The repository already supplies the flow
            profileRepository.getProfileInfo()
        }
}
