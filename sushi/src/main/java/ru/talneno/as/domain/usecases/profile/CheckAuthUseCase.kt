/*
 * Answers whether the user is authorized by reading PreferencesRepository inside flowEmit, after
 * switching to the dispatcher the caller passes; no request is built and nothing is written.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class CheckAuthUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseUseCase<IUseCaseParams?, Boolean>() {
    /**
     * Params is ignored; the answer comes from PreferencesRepository alone, run on the given
     * dispatcher.
     */
    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher) = withContext(dispatcher) {
        flowEmit {
            // The repository's Boolean is returned as it is; this use case makes no request of its
            // own to confirm it.
            return@flowEmit preferencesRepository.isUserAuthorized()
        }
    }
}
