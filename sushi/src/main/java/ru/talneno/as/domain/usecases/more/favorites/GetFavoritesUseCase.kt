/*
 * Loads the user's favorite products from the favorites API on the supplied dispatcher, building
 * the result inside the flowEmit block. Each entry of response.data is converted to a
 * RecyclerProduct with toRecyclerProduct, keeping the server's order. A response that reports
 * errors aborts with GetFavoritesException instead of returning any products.
 */
package ru.talneno.`as`.domain.usecases.more.favorites

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.exceptions.GetFavoritesException
import ru.talneno.`as`.data.repository.FavoritesRepository
import ru.talneno.`as`.domain.converters.toRecyclerProduct
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.utils.flowEmit

class GetFavoritesUseCase @Inject internal constructor(
    private val favoritesRepository: FavoritesRepository
) : BaseUseCase<IUseCaseParams?, List<RecyclerProduct>>() {
    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher) = withContext(dispatcher) {
        flowEmit {
            val response = favoritesRepository.favoritesApi.getFavorites()

            // A null errors list and an empty one both count as success; only a non-empty list
            // throws.
            if(!response.result.errors.isNullOrEmpty()) {
                throw GetFavoritesException()
            }

            response.data
                .map { favoriteResponse ->
                   favoriteResponse.toRecyclerProduct()
               }
        }
    }
}
