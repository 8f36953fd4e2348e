/*
 * Builds prepare requests from the order parameters, sends them to the cart prepare endpoint and
 * wraps the outcome in a flow through flowEmit. A response whose result lists errors becomes a
 * RequestFieldsErrorException carrying those errors, the failing product ids and the response
 * data. Otherwise the response data, which may be null, is the emitted value.
 */
package ru.talneno.`as`.domain.usecases.orders

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.entities.remote.response.cart.PrepareResponse
import ru.talneno.`as`.data.exceptions.RequestFieldsErrorException
import ru.talneno.`as`.data.repository.OrdersRepository
import ru.talneno.`as`.domain.converters.toPrepareRequests
import ru.talneno.`as`.domain.data.params.cart.OrderPrepareParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class OrderPrepareUseCase @Inject constructor(private val ordersRepository: OrdersRepository) :
    BaseUseCase<OrderPrepareParams, PrepareResponse?>() {

    override suspend fun execute(
        params: OrderPrepareParams,
        dispatcher: CoroutineDispatcher
    ): Flow<PrepareResponse?> =
        withContext(dispatcher) {
            flowEmit {
                with(params) {
                    // The promo code, chosen promotion, clear flag, loyalty cost and the params'
                    // code, passed as the promotion token, all shape the requests built from
                    // orderData.
                    val requests =
                        orderData.toPrepareRequests(
                            promoCode = promoCode,
                            selectedPromotionId = selectedPromotionId,
                            clearPromotion = clearPromotion,
                            loyaltyCost = loyaltyCost,
                            promotionToken = code
                        )

                    val response = ordersRepository.ordersApi.prepareWithCart(requests)

                    val errors = response.result.errors
                    // Only a non-null errors value counts as failure, so an empty errors list
                    // still throws.
                    if (errors != null) {
                        // Ids of the products that failed validation, 0 when unknown
                        val errorItems =
                            response.data?.orderProductsErrors?.map { it.productId ?: 0 }
                                .orEmpty()

                        // Example: products with ids 12 and null give errorItems [12, 0]. Missing
                        // data gives an empty list, but the forced data argument then raises
                        // NullPointerException instead.
                        throw RequestFieldsErrorException(
                            errors,
                            errorItems,
                            response.data!!
                        )
                    } else {
                        response.data
                    }
                }
            }
        }
}
