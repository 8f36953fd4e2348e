/*
 * Asks the orders API for the current order and yields that order's id as a String. A plain
 * Exception is thrown from inside the flowEmit block if the call did not succeed or gave no usable
 * id.
 */
package ru.talneno.`as`.domain.usecases.orders

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.repository.OrdersRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class GetCurrentOrderUseCase @Inject constructor(val ordersRepository: OrdersRepository) : BaseUseCase<IUseCaseParams?, String>() {

    /**
     * The params are never read, so passing null is fine.
     */
    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher): Flow<String> = withContext(dispatcher) {
        flowEmit {
            val response = ordersRepository.ordersApi.getCurrentOrder()
            val currentOrderId = response.data?.id

            // Both checks must hold. Code 200 with id "" throws, and so does code 404 with a valid
            // id.
            if (response.result.code == 200 && !currentOrderId.isNullOrEmpty())
                currentOrderId
            else throw Exception()
        }
    }

}
