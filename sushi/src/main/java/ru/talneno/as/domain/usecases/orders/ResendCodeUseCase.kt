/*
 * Asks the orders API to resend a code for an order being prepared, reporting as a Boolean whether
 * the response carried no errors.
 */
package ru.talneno.`as`.domain.usecases.orders

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ru.talneno.`as`.data.repository.OrdersRepository
import ru.talneno.`as`.domain.converters.toPrepareRequests
import ru.talneno.`as`.domain.data.params.cart.OrderPrepareParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class ResendCodeUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository
) : BaseUseCase<OrderPrepareParams, Boolean>() {

    override suspend fun execute(
        params: OrderPrepareParams,
        dispatcher: CoroutineDispatcher
    ): Flow<Boolean> = withContext(dispatcher) {
        flowEmit {
            // The order data becomes prepare requests carrying the promo code, selected promotion
            // and loyalty cost.
            val preparedOrders = params.orderData.toPrepareRequests(
                promoCode = params.promoCode,
                selectedPromotionId = params.selectedPromotionId,
                loyaltyCost = params.loyaltyCost
            )
            val response = ordersRepository.ordersApi.resendCode(preparedOrders)
            // A null error list counts as empty, so the result is true for null or zero errors and
            // false once any error is present.
            response.result.errors.orEmpty().isEmpty()
        }
    }
}
