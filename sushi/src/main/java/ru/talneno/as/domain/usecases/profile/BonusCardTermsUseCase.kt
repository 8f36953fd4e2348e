/*
 * Fetches the bonus card terms text from the content repository in a flow built on the given
 * dispatcher. It passes the optional string value from the params, or null when no params are
 * given.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.exceptions.DocumentNotReceivedException
import ru.talneno.`as`.data.repository.ContentRepository
import ru.talneno.`as`.domain.data.params.common.SimpleStringParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class BonusCardTermsUseCase @Inject constructor(
    val repository: ContentRepository
) : BaseUseCase<SimpleStringParams?, String>() {

    override suspend fun execute(
        params: SimpleStringParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<String> = withContext(dispatcher) {
        flowEmit<String> {
            val response = repository.getBonusCardTerms(params?.value)

            // A result code of 500 inside the response becomes a DocumentNotReceivedException, and
            // other codes fall through.
            if (response.result.code == 500) {
                throw DocumentNotReceivedException()
            }

            // Missing content emits an empty string instead of null.
            response.data.content.orEmpty()
        }
    }
}
