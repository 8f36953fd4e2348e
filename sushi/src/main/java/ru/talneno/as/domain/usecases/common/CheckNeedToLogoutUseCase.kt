/*
 * Exposes the preference flag that says whether the user must be logged out, as a Flow of
 * Booleans.
 */
package ru.talneno.`as`.domain.usecases.common

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams

class CheckNeedToLogoutUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseUseCase<IUseCaseParams?, Boolean>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<Boolean> {
        return withContext(dispatcher) {
            // Any value other than true, null included, maps to false, so collectors get a plain
            // Boolean.
            preferencesRepository.isNeedToLogout().map { it == true }
        }
    }

}
