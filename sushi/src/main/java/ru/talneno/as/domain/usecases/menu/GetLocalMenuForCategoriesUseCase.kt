/*
 * Turns the locally stored menu into recycler rows for each list the menu DAO's flow emits, then
 * narrows the result to one category's subcategories when the params ask for it. The repository
 * supplies the DAO, and the converter builds both the flat items and the category tree.
 */
package ru.talneno.`as`.domain.usecases.menu

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.talneno.`as`.data.repository.ProductsRepository
import ru.talneno.`as`.domain.converters.toRecyclerMainMenuModel
import ru.talneno.`as`.domain.data.params.menu.GetLocalMenuForCategoriesParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.menu.RecyclerMainMenuItem

class GetLocalMenuForCategoriesUseCase @Inject constructor(
    private val productsRepository: ProductsRepository
) : BaseUseCase<GetLocalMenuForCategoriesParams, List<RecyclerMainMenuItem>>() {

    override suspend fun execute(
        params: GetLocalMenuForCategoriesParams,
        dispatcher: CoroutineDispatcher
    ): Flow<List<RecyclerMainMenuItem>> = withContext(dispatcher) {
        productsRepository.menuDao.getMenuFlow().map { list ->
            val items = list.toRecyclerMainMenuModel()

            when {
                // Only a set categoryId with loadAllCategories false narrows the result: the first
                // tree node with that id supplies its subCategories, and an unknown id yields an
                // empty list rather than the full menu. For example, id 5 with loadAllCategories
                // true still returns every item.
                params.categoryId != null && !params.loadAllCategories -> items.categoriesTree.firstOrNull { it.id == params.categoryId }?.subCategories ?: emptyList()
                else -> items.items
            }
        }
    }
}
