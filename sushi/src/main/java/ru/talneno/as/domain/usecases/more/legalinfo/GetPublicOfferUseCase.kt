/*
 * Loads the public offer document from the content API and returns it as a Flow of String,
 * ignoring params. The block passed to flowEmit fails with DocumentNotReceivedException when the
 * response result carries an error message, and otherwise yields the content text.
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

class GetPublicOfferUseCase @Inject constructor(
    private val contentRepository: ContentRepository,
) : BaseUseCase<IUseCaseParams?, String>() {
    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<String> {
        // The caller chooses the dispatcher this runs on.
        return withContext(dispatcher) {
            flowEmit {
                val response = contentRepository.contentApi
                    .getPublicOffer()
                // A non-null errorMessage is treated as a failed load, even if data is present.
                if (response.result.errorMessage != null) {
                    throw DocumentNotReceivedException()
                }
                // A missing content body is returned as an empty string, not null.
                response.data.content ?: ""
            }
        }
    }
}
