/*
 * Lowers one product's cart quantity by one on the remote cart and stores the cart it returns
 * locally, emitting the outcome as a Boolean flow. The work runs inside withContext on the
 * caller's dispatcher. Nothing is sent when the product has no cart item.
 */
package ru.talneno.`as`.domain.usecases.cart

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.CartRemoteRepository
import ru.talneno.`as`.data.repository.CartRepository
import ru.talneno.`as`.domain.data.params.cart.RemoveFromCartParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class RemoveProductFromCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val cartRemoteRepository: CartRemoteRepository,
) : BaseUseCase<RemoveFromCartParams, Boolean>() {

    override suspend fun execute(
        params: RemoveFromCartParams,
        dispatcher: CoroutineDispatcher,
    ): Flow<Boolean> {
        return withContext(dispatcher) {
            return@withContext flowEmit {
                // A null cart item makes the let yield null, and the == true comparison turns that
                // into false. A completed update yields true.
                params.product.cartItem?.let {
                    // The new count is one less than the current one: a count of 2 sends 1, and a
                    // count of 1 sends 0.
                    cartRemoteRepository.updateCart(it.itemId, it.count - 1).let {
                        cartRepository.saveCart(it)
                        true
                    }
                } == true
            }
        }
    }
}
