/*
 * Asks the profile repository to mark notifications read for the id in the params. It reports only
 * the response's isSuccessful flag, as a Boolean Flow.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.profile.MarkNotificationsReadParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class MarkNotificationsReadUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseUseCase<MarkNotificationsReadParams, Boolean>() {

    override suspend fun execute(
        params: MarkNotificationsReadParams,
        ioDispatcher: CoroutineDispatcher
    ): Flow<Boolean> =
        withContext(ioDispatcher) {
            flowEmit {
                // The response body is dropped, so callers learn only whether the call succeeded,
                // not why it failed.
                profileRepository.markNotificationsAsRead(params.id).isSuccessful
            }
        }
}
