/*
 * Toggles a product's favorite state, changing it locally before calling the server and reverting
 * it if the call fails. Both local writes go through UpdateLocalFavoriteUseCase and are collected
 * to completion, so each finishes before the next step starts. On success the result is the state
 * the server returns.
 */
package ru.talneno.`as`.domain.usecases.more.favorites

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.exceptions.GetFavoritesException
import ru.talneno.`as`.data.repository.FavoritesRepository
import ru.talneno.`as`.domain.data.params.favorite.LocalFavoriteProductParams
import ru.talneno.`as`.domain.data.params.favorite.ToggleFavoriteParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class ToggleFavoriteUseCase @Inject internal constructor(
    private val updateLocalFavoriteUseCase: UpdateLocalFavoriteUseCase,
    private val favoritesRepository: FavoritesRepository
) : BaseUseCase<ToggleFavoriteParams, Boolean>() {
    override suspend fun execute(params: ToggleFavoriteParams, dispatcher: CoroutineDispatcher) = withContext(dispatcher) {
        flowEmit {
            // Update the local state first, then toggle on the server
            updateLocalFavoriteUseCase.execute(LocalFavoriteProductParams(params.productId, params.isFavorite)).collect()
            // When the call fails or the server reports errors, the local state changed above is
            // restored before this throws.
            val response = try {
                // The errors check sits inside the try, so a server-reported error gets the same
                // rollback as a thrown network failure.
                favoritesRepository.favoritesApi.toggleFavoriteState(params.productId).also {
                    if (!it.result.errors.isNullOrEmpty()) throw GetFavoritesException()
                }
            } catch (e: Exception) {
                // Example: with isFavorite = true, true was written locally above, so false is
                // written back here before rethrowing.
                updateLocalFavoriteUseCase.execute(LocalFavoriteProductParams(params.productId, !params.isFavorite)).collect()
                throw e
            }
            val data = response.data
            // A missing state becomes false rather than the requested value.
            if(data.state != null) data.state!!
            else false
        }
    }
}
