/*
 * Looks up analog products for each requested product id at one point and builds a map from each
 * id to its analog variants. Requests go out one at a time, in the order of params.productIds. The
 * finished map is handed to the analogies repository. The cart repository then gets the same id
 * list. The map is the value produced inside the flowEmit block.
 */
package ru.talneno.`as`.domain.usecases.orders

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

import ru.talneno.`as`.data.repository.AnalogiesRepository
import ru.talneno.`as`.data.repository.CartRepository
import ru.talneno.`as`.data.repository.OrdersRepository
import ru.talneno.`as`.domain.converters.toRecyclerProduct
import ru.talneno.`as`.domain.data.params.cart.GetAnalogByProductIdParams
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.cart.delivery.RecyclerAnalogVariant
import ru.talneno.`as`.utils.flowEmit

class GetAnalogByProductIdUseCase @Inject constructor(val ordersRepository: OrdersRepository,
                                                      val cartRepository: CartRepository,
                                                      val analogiesRepository: AnalogiesRepository) : BaseUseCase<IUseCaseParams, Map<Long, List<RecyclerAnalogVariant>>>() {

    suspend fun execute(params: GetAnalogByProductIdParams, dispatcher: CoroutineDispatcher): Flow<Map<Long, List<RecyclerAnalogVariant>>> = withContext(dispatcher) {
        flowEmit {
            val list = ArrayList<Pair<Long, List<RecyclerAnalogVariant>>>()
            // A product whose request succeeds but returns no data also ends up with an empty
            // list.
            for (productId in params.productIds) {
                val response = ordersRepository.ordersApi.getAnalogForProductById(params.pointId, productId)
                // A product whose request reported an error gets no analogs
                val analogList = if (!response.result.errorMessage.isNullOrEmpty()) listOf() else
                    response.data.map { RecyclerAnalogVariant(it.toRecyclerProduct(0L, "", true)) }
                list.add(Pair(productId, analogList))
            }
            // If productIds holds a duplicate, toMap keeps only the last pair for that id. For ids
            // [5, 5], only the second result stays.
            val map = list.toMap()
            analogiesRepository.saveAnalogies(map)
            // Runs after saving and gets every requested id, including ids whose analog list came
            // back empty.
            cartRepository.setupProductsOnStop(params.productIds)
            map
        }
    }

    /**
     * A params object of any other type fails the cast with ClassCastException before any request
     * is made.
     */
    override suspend fun execute(params: IUseCaseParams, dispatcher: CoroutineDispatcher): Flow<Map<Long, List<RecyclerAnalogVariant>>> =
        execute(params as GetAnalogByProductIdParams, dispatcher)
}
