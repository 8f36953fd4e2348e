/*
 * Fetches the license agreement text from the content API and returns it as a Flow of String;
 * params are ignored. The block passed to flowEmit makes the request, checks the result part of
 * the response for an error message, and yields the document content as its last expression.
 */
package ru.talneno.`as`.domain.usecases.more.legalinfo

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.exceptions.DocumentNotReceivedException
import ru.talneno.`as`.data.repository.ContentRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class GetLicenseAgreementUseCase @Inject constructor(
    private val contentRepository: ContentRepository,
) : BaseUseCase<IUseCaseParams?, String>() {
    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<String> {
        // Work launched here runs on the dispatcher the caller supplies.
        return withContext(dispatcher) {
            flowEmit {
                val response = contentRepository.contentApi
                    .getLicenseAgreement()
                // Any non-null errorMessage counts as failure, and data is never read then.
                if (response.result.errorMessage != null) {
                    throw DocumentNotReceivedException()
                }
                // A null content body becomes an empty string, so the result is never null.
                response.data.content ?: ""
            }
        }
    }
}
