/*
 * Decides whether to show the push permission dialog, allowing it at most once a day. The last
 * shown time comes from preferences. When that time is missing or at least one day old, the
 * current time is saved and true is emitted; otherwise false is emitted.
 */
package ru.talneno.`as`.domain.usecases.common

import java.util.Calendar
import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.utils.flowEmit

class CheckNeedRequestPushPermissionUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseUseCase<IUseCaseParams?, Boolean>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<Boolean> {
        return withContext(dispatcher) {
            flowEmit {
                val lastTimeShowedPushPermissionDialog =
                    preferencesRepository.getLastTimeShowedPushDialog()

                val currentDateTime = Calendar.getInstance()

                val timeToCompare = Calendar.getInstance().apply {
                    add(Calendar.DAY_OF_MONTH, -1)
                }

                // Example: last shown yesterday at 10:00, now 10:05 today, so the cutoff is 10:05
                // yesterday; the stored time is not later, so the dialog is due.
                val needShow =
                    lastTimeShowedPushPermissionDialog == null || lastTimeShowedPushPermissionDialog <= timeToCompare.timeInMillis

                // Because the time is saved here, a call returning true counts as a showing, and
                // an immediate second call returns false.
                if (needShow) {
                    preferencesRepository.saveLastTimeShowedPushDialog(currentDateTime.timeInMillis)
                }

                needShow
            }
        }
    }

}
