/*
 * Loads one promo from the content API by a string parameter and returns it as a Flow of
 * RecyclerPromoOrNewsModel. The overridden execute only casts the generic params and delegates to
 * the typed overload, which makes the request, fails on any reported errors and converts the
 * response data for the presentation layer.
 */
package ru.talneno.`as`.domain.usecases.more.promos

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.exceptions.PromosOrNewsNotFoundException
import ru.talneno.`as`.data.repository.ContentRepository
import ru.talneno.`as`.domain.converters.toRecyclerPromoOrNews
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.data.params.common.SimpleStringParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.promos.RecyclerPromoOrNewsModel
import ru.talneno.`as`.utils.flowEmit

class GetPromoUseCase @Inject constructor(
    private val contentRepository: ContentRepository,
) : BaseUseCase<IUseCaseParams?, RecyclerPromoOrNewsModel>() {
    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<RecyclerPromoOrNewsModel> {
        // Callers must pass SimpleStringParams; null or any other params type fails this cast with
        // an exception before any request is made.
        return execute(params as SimpleStringParams, dispatcher)
    }

    suspend fun execute(
        params: SimpleStringParams,
        dispatcher: CoroutineDispatcher
    ): Flow<RecyclerPromoOrNewsModel> {
        // The caller chooses the dispatcher this runs on.
        return withContext(dispatcher) {
            flowEmit {
                // The wrapped string value is the only argument to getPromo.
                val response = contentRepository.contentApi.getPromo(params.value)

                // A null or empty errors list means success; one or more entries throws
                // PromosOrNewsNotFoundException.
                if (!response.result.errors.isNullOrEmpty()) {
                    throw PromosOrNewsNotFoundException()
                }
                // Conversion to the presentation model happens inside the flow block, with the
                // converter's flag set to false.
                response.data.toRecyclerPromoOrNews(false)
            }
        }
    }
}
