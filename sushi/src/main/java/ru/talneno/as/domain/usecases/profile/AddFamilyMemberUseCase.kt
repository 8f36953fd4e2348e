/*
 * Adds a family member to the profile by passing only the given name and the birth date to the
 * repository, always with middle and last names sent as null. The call runs in a flow built on the
 * given dispatcher.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.profile.AddFamilyMemberParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit
import ru.talneno.`as`.utils.toFormattingString

class AddFamilyMemberUseCase @Inject constructor(
    val profileRepository: ProfileRepository
) : BaseUseCase<AddFamilyMemberParams, Boolean>() {

    override suspend fun execute(
        params: AddFamilyMemberParams,
        dispatcher: CoroutineDispatcher
    ): Flow<Boolean> = withContext(dispatcher) {
        flowEmit<Boolean> {
            // Emits true when the response has no error body. A response that carries an error
            // body is reported as false rather than thrown.
            profileRepository.addFamilyMember(
                firstName = params.name,
                middleName = null,
                lastName = null,
                birthDate = params.birthDate.toFormattingString("yyyy-MM-dd"))
                .errorBody() == null
        }
    }
}
