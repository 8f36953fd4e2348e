/*
 * Loads notifications for a NotificationsParams request and returns the list as a Flow, choosing
 * one of three ProfileRepository calls by the request type.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.entities.remote.response.profile.NotificationsResponse
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.profile.NotificationsParams
import ru.talneno.`as`.domain.data.params.profile.NotificationsParams.NotificationsRequestType.ACTIONS
import ru.talneno.`as`.domain.data.params.profile.NotificationsParams.NotificationsRequestType.ALL
import ru.talneno.`as`.domain.data.params.profile.NotificationsParams.NotificationsRequestType.ORDERS
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class GetNotificationsUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) : BaseUseCase<NotificationsParams, List<NotificationsResponse>>() {
    override suspend fun execute(
        params: NotificationsParams,
        dispatcher: CoroutineDispatcher
    ): Flow<List<NotificationsResponse>> =
        withContext(dispatcher) {
            flowEmit {
                // This when has no else branch and its value is the block's result, so it must
                // cover every NotificationsRequestType constant; adding a constant breaks
                // compilation until a branch is added here.
                when (params.type) {
                    // Each branch passes the whole params object, type included, on to the
                    // repository call.
                    ALL -> profileRepository.getNotificationsAll(params)
                    ACTIONS -> profileRepository.getNotificationsActions(params)
                    ORDERS -> profileRepository.getNotificationsOrders(params)
                }
            }
        }
}
