/*
 * Writes one product's favorite flag, taken from params id and isFavorite, into ProductsRepository
 * and wraps the result in a flow through flowEmit.
 */
package ru.talneno.`as`.domain.usecases.more.favorites

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.ProductsRepository
import ru.talneno.`as`.domain.data.params.favorite.LocalFavoriteProductParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class UpdateLocalFavoriteUseCase @Inject constructor(
    private val productsRepository: ProductsRepository
) : BaseUseCase<LocalFavoriteProductParams, Boolean>() {

    override suspend fun execute(params: LocalFavoriteProductParams, dispatcher: CoroutineDispatcher) : Flow<Boolean> {
        return withContext(dispatcher) {
            flowEmit {
                productsRepository.updateFavoriteProductsState(params.id, params.isFavorite)
                // The lambda always returns the constant true, so the value carries no outcome of
                // the repository update above.
                true
            }
        }
    }
}
