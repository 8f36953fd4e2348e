/*
 * Sets a product's quantity in the cart and stores the cart the server returns. A product with no
 * cart item is added remotely with its selected replacement and modifiers; one already in the cart
 * has its item count updated instead. Both paths save the resulting cart entity locally and then
 * emit true.
 */
package ru.talneno.`as`.domain.usecases.cart

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.entities.remote.request.cart.AddToCartRequest
import ru.talneno.`as`.data.repository.CartRemoteRepository
import ru.talneno.`as`.data.repository.CartRepository
import ru.talneno.`as`.domain.data.params.cart.UpdateProductOnCartParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class UpdateProductOnCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val cartRemoteRepository: CartRemoteRepository
) : BaseUseCase<UpdateProductOnCartParams, Boolean>() {

    override suspend fun execute(
        params: UpdateProductOnCartParams,
        dispatcher: CoroutineDispatcher
    ): Flow<Boolean> {
        return withContext(dispatcher) {
            flowEmit {
                val product = params.product
                val cartEntity =
                    if (product.cartItem == null) {
                        // Nothing to add when the product is not yet in the cart
                        if (params.newCount <= 0) {
                            // This early exit skips both remote calls and the local save, yet
                            // still emits true.
                            return@flowEmit true
                        }
                        // Only the first selected replacement is used. When one exists, its
                        // product id is sent in place of the product's own id and parentId is sent
                        // as null.
                        val selectedReplaces = product.replaces?.modifiers?.firstOrNull {
                            it.isSelected
                        }
                        // Selected modifiers from every group are flattened into one list, and
                        // each is sent with quantity 1 whatever the requested count.
                        cartRemoteRepository.addToCart(
                            AddToCartRequest(
                                data = AddToCartRequest.Data(
                                    productId = selectedReplaces?.product?.id ?: product.id.toString(),
                                    quantity = params.newCount,
                                    parentId = if (selectedReplaces == null) product.parentId else null,
                                    modifiers = product.modifiersGroups.map { group ->
                                        group.modifiers.filter { it.isSelected }
                                    }.flatten().map { modifier ->
                                        AddToCartRequest.Modifier(
                                            id = modifier.modifierId,
                                            quantity = 1
                                        )
                                    }
                                )
                            )
                        )
                    } else {
                        // Here newCount is passed through unchanged, with no check for zero or
                        // negative values.
                        cartRemoteRepository.updateCart(
                            product.cartItem!!.itemId,
                            params.newCount
                        )
                    }
                // Runs after either branch, so the local cart always mirrors the latest server
                // response.
                cartRepository.saveCart(cartEntity)
                true
            }
        }
    }
}
