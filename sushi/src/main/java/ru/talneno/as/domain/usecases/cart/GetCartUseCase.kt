/*
 * Fetches the cart from the server, saves it to local storage, then returns the local DAO's item
 * stream mapped to CartItemModel, so callers see the stored cart rather than the server response.
 * The DAO stream is only subscribed once the refresh block's flow emits, because flatMapLatest
 * switches on upstream emissions.
 */
package ru.talneno.`as`.domain.usecases.cart

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import ru.talneno.`as`.data.repository.CartRemoteRepository
import ru.talneno.`as`.data.repository.CartRepository
import ru.talneno.`as`.domain.converters.toCartItemModel
import ru.talneno.`as`.domain.data.models.cart.CartItemModel
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class GetCartUseCase @Inject constructor(
    val cartRepository: CartRepository,
    val cartRemoteRepository: CartRemoteRepository
) : BaseUseCase<IUseCaseParams?, List<CartItemModel>>() {
    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<List<CartItemModel>> = withContext(dispatcher) {
        // Refresh the local cart from the server, then observe the locally stored items
        flowEmit {
            // If getCart throws, saveCart never runs and the stored cart stays as it was.
            val list = cartRemoteRepository.getCart()
            // The DAO stream read below reflects this write, so the write must come first.
            cartRepository.saveCart(list)
        }
            .flatMapLatest { cartRepository.cartDao.get().mapLatest { it.map { i -> i.toCartItemModel() } } }
    }
}
