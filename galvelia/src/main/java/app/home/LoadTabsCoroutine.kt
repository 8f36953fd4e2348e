/*
 * Loads categories from the network, honouring the cache flag, and turns them into one tab per
 * parent category. It also builds a flat menu list of subcategory headers, each followed by its
 * product rows. isLoading is set before the request and cleared after it on both success and
 * failure. Each state write uses a compareAndSet retry loop. On success it also starts a separate
 * coroutine that reloads items.
 */
package app.home

import category.Category
import app.catalog.CategoryTab
import app.catalog.ProductRow
import app.catalog.SubcategoryHeader
import app.model.menu.Product
import network.ApiException
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

internal class LoadTabsCoroutine(
    private val controller: SessionViewModel,
    private val fromCache: Boolean,
    private val completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()
    suspend fun invokeSuspend() {
        var it: HomeState
        // The compareAndSet loop rereads state and retries if another writer changed it in
        // between, so no concurrent update is lost.
        do { it = controller.state.value } while (!controller.state.compareAndSet(it, it.copy(isLoading = true)))
        val result = controller.network.getCategories(fromCache)

        result.onSuccess { categoryMap ->
            val tabs = categoryMap.keys.map { parent -> CategoryTab(parent, categoryMap.getValue(parent).keys.toList()) }

            val allMap = mutableMapOf<Category, List<Product>>()
            // All inner maps are merged into one lookup; a subcategory key repeated under two
            // parents keeps the later list.
            categoryMap.values.flatMap { it.entries }.forEach { allMap[it.key] = it.value }

            val menuList = mutableListOf<Any>()

            tabs.forEach { tab ->
                tab.subcategories.forEach { sub ->

                    menuList += SubcategoryHeader(sub.categoryNode, "Local_${j3.c_2.A()}", sub)

                    val products = allMap[sub].orEmpty()

                    // Products are laid out two per row; a missing second slot stays null
                    val rowCount = (products.size / 2f).roundToInt()

                    // Row i takes products at 2i and 2i+1. With 3 products, rowCount is 2 and row
                    // 1 holds the third product and null; with none, only the header is added.
                    menuList.addAll((0 until rowCount).map { i ->
                        ProductRow(sub, "Local_${j3.c_2.A()}", (0..1).map { products.getOrNull(i * 2 + it) })
                    })
                }
            }

            // The first subcategory of the first tab becomes selected, or null when there are no
            // tabs or the first tab is empty.
            do { it = controller.state.value } while (!controller.state.compareAndSet(it, it.copy(categoryTabs = tabs, menuItems = menuList, selectedSubcategory = tabs.firstOrNull()?.subcategories?.firstOrNull())))
            

            // Launched on the controller's scope, so the reload outlives this coroutine and is not
            // awaited.
            controller.scope.launch { ReloadItemsCoroutine(controller).invokeSuspend() }
            
        }


        // Only ApiException failures have their details logged; other exceptions are dropped here.
        result.exceptionOrNull()?.let { throwable -> if (throwable is ApiException) controller.logger.log(throwable.details) }
        
        do { it = controller.state.value } while (!controller.state.compareAndSet(it, it.copy(isLoading = false)))
    }
}
