/*
 * Swaps one product in the cart for another on the caller's dispatcher. First it sets the old
 * product's remote cart item to zero and saves the returned cart locally. Then it hands the new
 * product to UpdateProductOnCartUseCase, carrying over the old quantity. Because removal runs
 * before the add, the locally saved cart reflects the old item's removal before the new product is
 * added.
 */
package ru.talneno.`as`.domain.usecases.cart

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.CartRemoteRepository
import ru.talneno.`as`.data.repository.CartRepository
import ru.talneno.`as`.domain.data.params.cart.ReplaceCartItemParams
import ru.talneno.`as`.domain.data.params.cart.UpdateProductOnCartParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class ReplaceProductInCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val cartRemoteRepository: CartRemoteRepository,
    private val updateProductOnCartUseCase: UpdateProductOnCartUseCase,
) : BaseUseCase<ReplaceCartItemParams, Boolean>() {

    override suspend fun execute(
        params: ReplaceCartItemParams,
        dispatcher: CoroutineDispatcher,
    ): Flow<Boolean> {
        return withContext(dispatcher) {
            return@withContext flowEmit {
                // удаляем старую позицию
                val oldCartItem = params.oldProduct.cartItem
                // When the old product has no cart item, nothing is removed, and the new product
                // is added with a count of 1 through the elvis fallback below.
                if (oldCartItem != null) {
                    // The old item drops to zero, e.g. 3 to 0, while the old count, 3, is
                    // passed for the new product.
                    cartRemoteRepository.updateCart(oldCartItem.itemId, 0).let {
                        // This local save keeps the stored cart in step with the remote one before
                        // the nested use case runs.
                        cartRepository.saveCart(it)
                    }
                }

                // добавляем новую позицию
                updateProductOnCartUseCase.execute(
                    UpdateProductOnCartParams(params.newProduct, oldCartItem?.count ?: 1),
                ).firstOrNull()

                // The flow emits true whenever the block finishes without throwing. firstOrNull
                // waits only for the nested flow's first value and ignores it, so the nested
                // result never changes this outcome.
                true
            }
        }
    }
}
