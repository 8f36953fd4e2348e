/*
 * Polls the order status endpoint and exposes the results as a cold flow of OrderStatusInfo.
 * Nothing is emitted until a response carries an expiration time. After that, each response is
 * converted and emitted, and polling goes on only while the server sets needUpdate to true.
 */
package ru.talneno.`as`.domain.usecases.orders

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.OrdersRepository
import ru.talneno.`as`.domain.converters.toOrderStatusInfo
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.cart.delivery.OrderStatusInfo

class GetOrderStatusByIdUseCase @Inject constructor(private val ordersRepository: OrdersRepository) :
    BaseUseCase<IUseCaseParams?, OrderStatusInfo?>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<OrderStatusInfo?> =
        withContext(dispatcher) {
            flow {
                // Poll every 3 seconds until the status carries an expiration time
                var response = ordersRepository.ordersNewApi.getOrderStatus()
                // A response without expiredTime is never emitted, so a collector sees nothing
                // until one arrives; if none arrives, this loop runs until collection is
                // cancelled.
                while (response.expiredTime == null) {
                    delay(3000)
                    response = ordersRepository.ordersNewApi.getOrderStatus()
                }
                emit(response.toOrderStatusInfo())
                // Keep refreshing while the server asks for updates; interval is given in seconds
                while (response.needUpdate == true) {
                    // Example: needUpdateTime 5 waits 5000 ms, and a null value falls back to 3,
                    // giving 3000 ms.
                    delay((response.needUpdateTime ?: 3) * 1000)
                    response = ordersRepository.ordersNewApi.getOrderStatus()
                    emit(response.toOrderStatusInfo())
                }
            }
        }
}
