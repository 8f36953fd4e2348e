/*
 * Reads the products from the menu DAO, converts them into recycler product rows and returns them
 * as a flow built by flowEmit.
 */
package ru.talneno.`as`.domain.usecases.menu

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.repository.ProductsRepository
import ru.talneno.`as`.domain.converters.toRecyclerProducts
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.utils.flowEmit

class GetLocalMenuProductsUseCase @Inject constructor(
    private val productsRepository: ProductsRepository
): BaseUseCase<IUseCaseParams?, List<RecyclerProduct>>() {

    /**
     * Null params are accepted because nothing in the body reads them. The dispatcher is applied
     * through withContext around building the flow.
     */
    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<List<RecyclerProduct>> = withContext(dispatcher) {
        flowEmit {
            productsRepository.menuDao.getProducts().toRecyclerProducts()
        }
    }

}
