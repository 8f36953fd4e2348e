/*
 * Submits the cart as an order and returns the server's created-order data as a Flow. Params are
 * turned into request objects and sent through ordersApi.createWithCart. The local cart is cleared
 * only when the response carries no errors, so a rejected order leaves the cart untouched.
 */
package ru.talneno.`as`.domain.usecases.orders

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.entities.remote.response.cart.OrderCreatedResponse
import ru.talneno.`as`.data.exceptions.RequestFieldsErrorException
import ru.talneno.`as`.data.local.dao.CartDao
import ru.talneno.`as`.data.repository.OrdersRepository
import ru.talneno.`as`.domain.converters.toPrepareRequests
import ru.talneno.`as`.domain.data.params.cart.OrderPrepareParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class CreateOrderUseCase @Inject constructor(
        private val ordersRepository: OrdersRepository,
        private val cartDao: CartDao
) : BaseUseCase<OrderPrepareParams, OrderCreatedResponse>() {
    override suspend fun execute(
            params: OrderPrepareParams,
            dispatcher: CoroutineDispatcher
    ): Flow<OrderCreatedResponse> {

        return withContext(dispatcher) {
            flowEmit {
                // Device latitude and longitude are passed by name alongside the promo code and
                // the selected promotion id.
                val orderRequests = params.orderData.toPrepareRequests(
                        params.promoCode,
                        params.selectedPromotionId,
                        deviceLat = params.deviceLat,
                        deviceLon = params.deviceLon
                )
                val response = ordersRepository.ordersApi.createWithCart(orderRequests)
                // Any non-null errors value, even an empty list, throws
                // RequestFieldsErrorException carrying those errors, and the cart clearing below
                // is skipped.
                if (response.result.errors != null) throw RequestFieldsErrorException(response.result.errors)
                // The order has been created, so the local cart is emptied
                cartDao.clear()

                response.data
            }
        }
    }


}
