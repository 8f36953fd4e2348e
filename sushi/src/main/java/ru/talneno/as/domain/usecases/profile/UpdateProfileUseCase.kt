/*
 * Builds an update request from the given profile parameters, sends it through the repository's
 * profile API and converts the reply into a ProfileModel. The model is delivered through a Flow
 * built by flowEmit. The caller picks the dispatcher that withContext switches to while that Flow
 * is created.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.entities.remote.request.profile.UpdateProfileRequest
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.converters.toProfileModel
import ru.talneno.`as`.domain.data.params.profile.UpdateProfileParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.profile.ProfileModel
import ru.talneno.`as`.utils.flowEmit
import ru.talneno.`as`.utils.toFormattingString

class UpdateProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
): BaseUseCase<UpdateProfileParams, ProfileModel>() {

    override suspend fun execute(
        params: UpdateProfileParams,
        dispatcher: CoroutineDispatcher
    ): Flow<ProfileModel> = withContext(dispatcher) {
        flowEmit {
            // Every field is copied as given except the birth date. A null birthDay stays null;
            // otherwise it is formatted with the pattern yyyy-MM-dd: a four-digit year, then a
            // two-digit month and a two-digit day, joined by hyphens.
            val request = UpdateProfileRequest(
                email = params.email,
                isEmailInfoEnabled = params.isEmailInfoEnabled,
                firstName = params.firstName,
                phone = params.phone,
                isSmsInfoEnabled = params.isSmsInfoEnabled,
                birthDate = params.birthDay?.toFormattingString("yyyy-MM-dd"),
            )
            // The returned model is converted from the API reply, not from params.
            profileRepository.profileApi.updateProfile(request).toProfileModel()
        }
    }
}
