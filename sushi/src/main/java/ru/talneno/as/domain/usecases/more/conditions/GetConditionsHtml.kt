/*
 * Fetches the conditions document from the content API and emits it through a flow built on the
 * caller's dispatcher. Any response that lacks data or carries an error message becomes
 * DocumentNotReceivedException instead of a value.
 */
package ru.talneno.`as`.domain.usecases.more.conditions

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.entities.remote.response.more.GetConditionsResponse
import ru.talneno.`as`.data.exceptions.DocumentNotReceivedException
import ru.talneno.`as`.data.repository.ContentRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

/**
 * The params value is never read, so callers may pass null.
 */
class GetConditionsHtml @Inject internal constructor(
    private val contentRepository: ContentRepository
) : BaseUseCase<IUseCaseParams?, GetConditionsResponse>() {
    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher) = withContext(dispatcher) {
        flowEmit<GetConditionsResponse> {
            // This request is made each time the flow built below runs.
            val response = contentRepository.contentApi.getConditions()
            // Success needs both a null error message and non-null data; an error message that
            // arrives alongside data still throws DocumentNotReceivedException.
            return@flowEmit if (response.result.errorMessage == null && response.data != null) response.data!!
            else throw DocumentNotReceivedException()
        }
    }
}
