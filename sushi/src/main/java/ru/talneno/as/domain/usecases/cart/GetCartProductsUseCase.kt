/*
 * Fetches the cart from the remote repository, saves it locally, then streams the local cart table
 * as grouped products together with the stored cart info. Each row's price and weight include
 * those of the rows whose parentId equals its itemId, and their names form its composition text. A
 * final filter removes modifier rows. The flow is built inside withContext on the given
 * dispatcher.
 */
package ru.talneno.`as`.domain.usecases.cart

import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import ru.talneno.`as`.data.entities.local.GetCartProductsModel
import ru.talneno.`as`.data.repository.CartRemoteRepository
import ru.talneno.`as`.data.repository.CartRepository
import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.converters.toRecyclerProduct
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class GetCartProductsUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val preferencesRepository: PreferencesRepository,
    private val cartRemoteRepository: CartRemoteRepository,
) : BaseUseCase<IUseCaseParams?, GetCartProductsModel>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<GetCartProductsModel> {
        return withContext(dispatcher) {
            // The remote cart is fetched and saved first, and flatMapLatest subscribes to the
            // local table only after this upstream emits.
            flowEmit {
                val cart = cartRemoteRepository.getCart()
                cartRepository.saveCart(cart)
            }.flatMapLatest {
                return@flatMapLatest cartRepository.cartDao.get().map { list ->
                    val serviceInfo = preferencesRepository.getCartInfo()
                    val cartProductsList = list.map {
                        // A row's modifiers are the rows whose parentId equals its itemId, so the
                        // whole list is scanned once for each row.
                        val modifiers = list.filter { item ->
                            item.parentId == it.itemId
                        }
                        val totalCost = it.totalCost?.toDoubleOrNull() ?: 0.0
                        val modifiersTotalCost = modifiers.sumOf { modifier ->
                            modifier.totalCost?.toDoubleOrNull() ?: 0.0
                        }
                        // Null or unparsable costs count as zero. For example, an item costing
                        // "300" with modifiers "50" and "20" gives 370.0.
                        val groupTotalCost = totalCost + modifiersTotalCost
                        val weight = it.weight?.toDoubleOrNull() ?: 0.0
                        val modifiersWeight = modifiers.sumOf { modifier ->
                            modifier.weight?.toDoubleOrNull() ?: 0.0
                        }
                        val groupWeight = modifiersWeight + weight
                        val group = modifiers.joinToString(", ") { modifier -> modifier.name ?: "" }
                        it.toRecyclerProduct().copy(
                            price = groupTotalCost,
                            weight = groupWeight,
                            weightStr = "${groupWeight.roundToInt()} гр.",
                            composition = group
                        )
                    }.filter { cartProduct ->
                        if (cartProduct.cartItem?.modifierId?.isNotEmpty() == true || cartProduct.parentId != null) {
                            if (cartProduct.cartItem?.modifierId.isNullOrEmpty()) false
                            else cartProduct.cartItem?.parentId?.let {
                                false
                            } ?: true
                        } else {
                            true
                        }
                    }

                    GetCartProductsModel(
                        cartInfo = serviceInfo,
                        products = cartProductsList
                    )
                }
            }
        }
    }
}
