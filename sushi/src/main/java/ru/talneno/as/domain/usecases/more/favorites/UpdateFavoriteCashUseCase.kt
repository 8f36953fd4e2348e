/*
 * For a signed-in user, takes each favorites list from GetFavoritesUseCase and marks every product
 * id in it as favorite through ProductsRepository, emitting a Boolean per outcome. The returned
 * flow is cold, so withContext only wraps building it; the flow body runs when it is collected.
 */
package ru.talneno.`as`.domain.usecases.more.favorites

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.data.repository.ProductsRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase

class UpdateFavoriteCashUseCase @Inject constructor(
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val productsRepository: ProductsRepository,
    private val preferencesRepository: PreferencesRepository
) : BaseUseCase<IUseCaseParams?, Boolean>() {

    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher) : Flow<Boolean> {
        return withContext(dispatcher) {
            flow {
                // A signed-out user gets a single false, and the favorites source is never
                // queried.
                if (!preferencesRepository.isUserAuthorized()) {
                    emit(false)
                    return@flow
                }

                // Every list the favorites flow emits yields its own Boolean, so several emissions
                // give several results.
                getFavoritesUseCase.execute(null, dispatcher).collect { list ->
                    if (list.isEmpty()) {
                        emit(false)
                        // Only this list is skipped; collection continues with later emissions.
                        return@collect
                    }

                    // Only sets listed ids to favorite and never clears products missing from the
                    // list.
                    productsRepository.updateFavoriteProductState(list.map { product -> product.id }, true)
                    emit(true)
                }
            }
        }
    }
}
