/*
 * Fetches promos from the content API and exposes them as a Flow of recycler-ready models. execute
 * switches to the supplied dispatcher, wraps the request in flowEmit, rejects a response that
 * carries errors, and otherwise converts it with toRecyclerPromoOrNews.
 */
package ru.talneno.`as`.domain.usecases.more.promos

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.exceptions.PromosOrNewsNotFoundException
import ru.talneno.`as`.data.repository.ContentRepository
import ru.talneno.`as`.domain.converters.toRecyclerPromoOrNews
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.promos.RecyclerPromoOrNewsModel
import ru.talneno.`as`.utils.flowEmit

class GetPromosUseCase @Inject constructor(
        private val contentRepository: ContentRepository
) : BaseUseCase<IUseCaseParams?, List<RecyclerPromoOrNewsModel>>() {

    override suspend fun execute(
            params: IUseCaseParams?,
            dispatcher: CoroutineDispatcher
    ): Flow<List<RecyclerPromoOrNewsModel>> {
        return withContext(dispatcher) {
            flowEmit {
                val response = contentRepository.contentApi.getPromos()
                // A null or empty errors list counts as success, while any listed error, whatever
                // its content, becomes PromosOrNewsNotFoundException and the server's messages are
                // dropped.
                if (!response.result.errors.isNullOrEmpty()) throw PromosOrNewsNotFoundException()
                response.toRecyclerPromoOrNews(true)
            }
        }
    }
}
