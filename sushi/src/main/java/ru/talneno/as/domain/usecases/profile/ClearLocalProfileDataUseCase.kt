/*
 * Wipes the user's locally held state on the caller's dispatcher: favorite products are
 * unselected, the stored access token data is cleared, and the cached profile info is removed,
 * then true is passed out through flowEmit.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.data.repository.ProductsRepository
import ru.talneno.`as`.data.repository.ProfileRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

/**
 * It needs all three repositories because each one holds a part of the local state cleared here,
 * and params is ignored.
 */
class ClearLocalProfileDataUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val profileRepository: ProfileRepository,
    private val productsRepository: ProductsRepository
) : BaseUseCase<IUseCaseParams?, Boolean>() {
    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher) = withContext(dispatcher) {
        // The steps run in this order. If one throws, the later ones are skipped, and true is
        // emitted only after all three finish.
        flowEmit {
            productsRepository.unselectAllFavoriteProducts()
            preferencesRepository.clearAccessTokenData()
            profileRepository.clearProfileInfoFromLocal()
            // The true is fixed and does not come from the clear calls, so this use case never
            // produces false.
            return@flowEmit true
        }
    }
}
