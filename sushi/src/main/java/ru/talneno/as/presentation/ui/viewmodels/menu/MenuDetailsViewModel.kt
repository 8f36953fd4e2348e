/*
 * Keeps one menu screen's products and subcategories in memory, narrows them by a text query and
 * by component filters, and tells the view what to draw and where to scroll. Events reach
 * obtainEvent, which updates the private fields and answers through setViewState, setViewAction
 * and setViewEffect from BaseViewModel. Data comes from the local menu use cases, is merged with
 * the last cart, and goes through updateProducts, which rebuilds the filtered lists. The relevant*
 * getters choose between the full and filtered lists, and the scroll handlers depend on that
 * choice. The menu must be loaded through InitDetailsMenu before GetLocalItems does anything.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.menu

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ru.talneno.`as`.domain.converters.toProductDetailsModel
import ru.talneno.`as`.domain.data.models.cart.CartItemModel
import ru.talneno.`as`.domain.data.params.favorite.ToggleFavoriteParams
import ru.talneno.`as`.domain.data.params.menu.GetLocalMenuForCategoriesParams
import ru.talneno.`as`.domain.usecases.menu.GetLocalMenuForCategoriesUseCase
import ru.talneno.`as`.domain.usecases.menu.GetLocalMenuProductsUseCase
import ru.talneno.`as`.domain.usecases.more.favorites.ToggleFavoriteUseCase
import ru.talneno.`as`.domain.usecases.profile.CheckAuthUseCase
import ru.talneno.`as`.presentation.models.menu.ProductDetailsModel
import ru.talneno.`as`.presentation.models.menu.RecyclerMainMenuItem
import ru.talneno.`as`.presentation.models.menu.RecyclerMenuFilterItemModel
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.models.menu.select
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.DefaultState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.EmptyState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.ErrorState
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel.BaseState.LoadingState
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsAction.ScrollSubCategories
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsAction.ScrollTo
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsAction.UpdateDetailsMenu
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEffect.GoToDetails
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEffect.OpenFilters
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEffect.UserStatus
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.ApplyFilter
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.CartUpdated
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.ChangeCategoryByLastScrollPosition
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.ChangeCategoryByMenuScrollPosition
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.ChangeSelectedCategory
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.GetLocalItems
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.GetProductsWithOptions
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.InitDetailsMenu
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.OpenFilter
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.SearchByQuery
import ru.talneno.`as`.presentation.ui.viewmodels.menu.MenuDetailsViewModel.MenuDetailsEvent.UpdateFavoriteItem
import ru.talneno.`as`.utils.flowEmit

/**
 * Every handler runs on the caller's thread or in viewModelScope and changes plain var fields. The
 * product and subcategory objects are changed in place, so any list that shares them also sees the
 * new cart counts, favorite flags and selection flags.
 */
@HiltViewModel
class MenuDetailsViewModel @Inject constructor(
    private val authUseCase: CheckAuthUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase,
    private val getLocalMenuProductsUseCase: GetLocalMenuProductsUseCase,
    private val getLocalMenuForCategoriesUseCase: GetLocalMenuForCategoriesUseCase
) : BaseViewModel() {

    /**
     * True only when at least one inclusion or exclusion item is selected. applyFilter sets it,
     * and it stays false when filters are applied with nothing selected.
     */
    private var filterIsNotEmpty = false

    // Позволяет сохранять на каком месте мы остановились
    private var productIndexToScroll = 0
    /**
     * Position of the selected subcategory in relevantSubCategories, not in the full list. It is
     * -1 when computeIndexes finds nothing selected.
     */
    private var selectedSubCategoryIndex = 0

    /**
     * The empty string means no query. SearchByQuery only changes it when the new text differs, so
     * the same query sent twice does not filter again.
     */
    private var lastQuery: String = ""

    /**
     * The full loaded product list, in category order. Favorite toggles and cart merges always
     * look here, never in the filtered copy.
     */
    private var products: List<RecyclerProduct> = listOf()
    /**
     * updateProducts rewrites this on every call, even with no query or filter. It is only read
     * through relevantProducts while a query or filter is active.
     */
    private var productsWithFilters: List<RecyclerProduct> = listOf()

    private var subCategories = listOf<RecyclerMainMenuItem>()
    private var subCategoriesWithFilters = listOf<RecyclerMainMenuItem>()

    /**
     * The whole lists given to ApplyFilter are kept, including the unselected items, so OpenFilter
     * can hand them back to the filter screen.
     */
    private var filterInclusions = listOf<RecyclerMenuFilterItemModel>()
    private var filterExclusions = listOf<RecyclerMenuFilterItemModel>()

    /**
     * The last cart seen. It is applied again after each load so that fresh product objects get
     * their counts.
     */
    private var cart = listOf<CartItemModel>()

    init {
        // Loading is shown until the first local emission decides between DefaultState, EmptyState
        // and CategoryNotFound.
        setViewState(LoadingState)
    }

    /**
     * A whitespace-only query counts as blank here, so the full lists are used. updateProducts
     * trims it and then matches every title anyway.
     */
    private val relevantProducts get() = if (lastQuery.isBlank() && !filterIsNotEmpty) products else productsWithFilters
    private val relevantSubCategories get() = if (lastQuery.isBlank() && !filterIsNotEmpty) subCategories else subCategoriesWithFilters

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is InitDetailsMenu -> {
                // When products are already loaded, for example when the view is created again,
                // the view gets the current lists back without a new database read.
                if (products.isNotEmpty()) updateProducts()
                else loadMenuFromLocal(viewEvent.categoryId, viewEvent.categoryName, viewEvent.loadAllCategories)
            }
            is SearchByQuery -> if (viewEvent.query != lastQuery) {
                lastQuery = viewEvent.query
                filterProducts(lastQuery)
            }
            is ChangeSelectedCategory -> {
                // The selection flags are read right after this call, so the index computed next
                // depends on select marking the matching subcategory.
                relevantSubCategories.select(viewEvent.categoryId)
                computeIndexes()
                setViewAction(ScrollTo(relevantSubCategories, selectedSubCategoryIndex, productIndexToScroll))
            }
            is ChangeCategoryByMenuScrollPosition -> {
                // A negative index is treated as the top. For example, -1 becomes 0, so the first
                // product's category is selected. An index past the end gives null, and the event
                // is ignored.
                val productIndex = if (viewEvent.productIndex < 0) 0 else viewEvent.productIndex
                val item = relevantProducts.getOrNull(productIndex)
                if (item != null) {
                    relevantSubCategories.select(item.categoryId)
                    selectedSubCategoryIndex = relevantSubCategories.indexOfFirst { subCategory -> subCategory.isSelected }
                    productIndexToScroll = productIndex
                    setViewAction(ScrollSubCategories(relevantSubCategories, selectedSubCategoryIndex))
                }
            }
            is ChangeCategoryByLastScrollPosition -> {
                // On an empty list, lastIndex is -1 and is raised to 0. getOrNull(0) then returns
                // null, so no action is sent, but the stored indexes are still reset.
                if (viewEvent.isBottom) {
                    selectedSubCategoryIndex = relevantSubCategories.lastIndex.coerceAtLeast(0)
                    productIndexToScroll = relevantProducts.lastIndex.coerceAtLeast(0)
                } else {
                    selectedSubCategoryIndex = 0
                    productIndexToScroll = 0
                }
                val item = relevantSubCategories.getOrNull(selectedSubCategoryIndex)
                if (item != null) {
                    relevantSubCategories.select(item.id)
                    setViewAction(ScrollSubCategories(relevantSubCategories, selectedSubCategoryIndex))
                }
            }
            is GetProductsWithOptions -> {
                setViewEffect(GoToDetails(viewEvent.product.toProductDetailsModel()))
            }
            is ApplyFilter -> {
                applyFilter(viewEvent.filterInclusions, viewEvent.filterExclusions)
            }
            is OpenFilter -> {
                setViewEffect(OpenFilters(subCategories, filterInclusions, filterExclusions))
            }
            is CartUpdated -> {
                updateWithCart(viewEvent.cart)
            }
            is UpdateFavoriteItem -> {
                // transformLatest cancels the inner block still running when the auth flow gives a
                // new value. The Boolean result is never used, because collect() only drives the
                // flow.
                viewModelScope.launch {
                    authUseCase.execute(null)
                        .transformLatest { auth ->
                            emitAll(flowEmit {
                                var result = false
                                // A signed-out user only gets UserStatus(false). No product is
                                // changed and the favorite use case is not called.
                                if (!auth) {
                                    setViewEffect(UserStatus(false))
                                } else {
                                    // The product is looked up in the full list, so a favorite can
                                    // be toggled even when the current filter hides it. An unknown
                                    // id ends the block with false.
                                    val product = products.firstOrNull { it.id == viewEvent.itemId } ?: return@flowEmit result
                                    // The flag changes on the shared object and the view is
                                    // refreshed before the use case answers. A false or missing
                                    // answer does not undo the change.
                                    product.isFavorite = viewEvent.isFavorite
                                    updateProducts()
                                    result = toggleFavoriteUseCase.execute(ToggleFavoriteParams(product.id, product.isFavorite)).firstOrNull() ?: false
                                }
                                result
                            })
                        }.catch { e ->
                            handleError(e) { code -> setViewState(ErrorState(code)) }
                        }.collect()
                }
            }
            is GetLocalItems -> {
                // Runs only after a first load has filled products. Each emission keeps just the
                // products whose category is among the current subcategories.
                if (products.isNotEmpty()) {
                    viewModelScope.launch {
                        getLocalMenuProductsUseCase.execute(null).collect {
                            val cIds = subCategories.map { cat -> cat.id }
                            val pIds = it.filter { cat -> cIds.contains(cat.categoryId) }
                            if (pIds.isNotEmpty()) {
                                products = pIds
                                updateWithCart(cart)
                            } else {
                                // This state is set only when no product still matches a known
                                // subcategory. products keeps its earlier value.
                                setViewState(MenuDetailsState.CategoryNotFound)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Changing filters always resets the selection to the first visible subcategory and tells the
     * view to scroll to index 0.
     */
    private fun applyFilter(filterInclusions: List<RecyclerMenuFilterItemModel>, filterExclusions: List<RecyclerMenuFilterItemModel>) {
        this.filterInclusions = filterInclusions
        this.filterExclusions = filterExclusions
        // For example, inclusions where no item is selected plus one selected exclusion gives
        // true.
        filterIsNotEmpty = filterInclusions.any { it.isSelected } || filterExclusions.any { it.isSelected }
        updateProducts(true)
    }

    /**
     * Each emission from the use case is handled on its own, so a later database change rebuilds
     * the screen. The null id and name are passed on as they are.
     */
    private fun loadMenuFromLocal(categoryId: Long?, categoryName: String?, loadAllCategories: Boolean) {
        setViewState(LoadingState)
        viewModelScope.launch {
            getLocalMenuForCategoriesUseCase.execute(GetLocalMenuForCategoriesParams(categoryId, categoryName, loadAllCategories)).collect {
                // No categories at all means the requested category is missing. Categories that
                // exist but have no products lead to EmptyState instead.
                if (it.isEmpty()) {
                    setViewState(MenuDetailsState.CategoryNotFound)
                } else {
                    if (it.flatMap { items -> items.products }.isEmpty()) {
                        products = listOf()
                        subCategories = listOf()
                        setViewState(EmptyState)
                    } else {
                        // Categories without products are dropped. first() cannot fail here,
                        // because the flatMap check above proved that at least one category has
                        // products.
                        subCategories = it.filter { category -> category.products.isNotEmpty() }
                        subCategories.select(subCategories.first().id)
                        products = it.flatMap { category -> category.products }
                        // computeIndexes must run after the selection and products are set,
                        // because it reads both through the relevant* getters.
                        computeIndexes()
                        setViewState(DefaultState)
                        // The stored cart is applied to the new product objects, and
                        // updateWithCart then calls updateProducts to send the first
                        // UpdateDetailsMenu.
                        updateWithCart(cart)
                    }
                }
            }
        }
    }

    /**
     * Products that use modifiers are skipped and keep their old counts. Only cart entries with no
     * parentId are matched, by comparing productId with the product id as a string.
     */
    private fun updateWithCart(cart: List<CartItemModel>) {
        this.cart = cart
        products.forEach {
            if (!it.useModifiers) {
                // Only the first matching entry is taken for the product itself, while the option
                // counts below add up every matching entry. For example, two entries of 2 and 1
                // for one option give 3.
                it.cartItem = cart.find { item -> item.cartEntity.parentId == null && item.productId == it.id.toString() }?.cartEntity
                it.countInCart = if (it.cartItem != null) it.cartItem!!.count else 0
                it.otherProductOptions.forEach { variant ->
                    variant.countInCart = 0
                    cart.filter { item -> item.cartEntity.parentId == null && item.productId == variant.id.toString() }.forEach { variantInCart ->
                        variant.countInCart += variantInCart.count
                    }
                }
            }
        }
        updateProducts()
    }

    /**
     * Matching is a case-insensitive substring test on the trimmed query. For example, " Roll "
     * becomes "roll" and matches the title "Spicy Roll".
     */
    private fun filterProducts(query: String) {
        val q = query.trim().lowercase()
        productsWithFilters = products.filter { item -> item.title.lowercase().contains(q) }
        // These two assignments are soon replaced, because updateProducts recomputes both lists
        // from products with the query and the filters.
        subCategoriesWithFilters = subCategories.filter { item -> productsWithFilters.map { product -> product.categoryId }.toSet().contains(item.id) }
        updateProducts(fromFilter = true)
    }

    /**
     * Rebuilds both filtered lists from scratch each time. The query is applied first and the
     * component filter second, so a change to either is always combined with the other.
     */
    private fun updateProducts(resetSelection: Boolean = false, fromFilter: Boolean = false) {
        var filteredProducts = products
        if (lastQuery.isNotEmpty()) {
            val q = lastQuery.trim().lowercase()
            filteredProducts = filteredProducts.filter { item -> item.title.lowercase().contains(q) }
        }
        var filterIndex: Int? = null
        if (filterIsNotEmpty) {
            val included = filterInclusions.filter { it.isSelected }.map { it.variant }.toSet()
            val excluded = filterExclusions.filter { it.isSelected }.map { it.variant }.toSet()
            // A product is kept if it or at least one of its options passes the filter
            fun notAllowed(product: RecyclerProduct) = (included.isNotEmpty() && product.productComponents.intersect(included).isEmpty()) ||
                product.productComponents.intersect(excluded).isNotEmpty()
            filteredProducts = filteredProducts
                .filter { product -> !notAllowed(product) || product.otherProductOptions.any { !notAllowed(it) } }
        }
        val categoryId = filteredProducts.map { it.categoryId }.toSet()
        // Subcategories keep their original order and stay only while at least one remaining
        // product points to them.
        var filteredSubCategories = subCategories.filter { item -> categoryId.contains(item.id) }
        if (resetSelection || fromFilter) {
            // Selection is reset only on a filter or query change. In other cases the earlier
            // selection flags are kept, and the scroll index stays null.
            filteredSubCategories.forEach { it.isSelected = false }
            filteredSubCategories.firstOrNull()?.isSelected = true
            filterIndex = 0
        }
        subCategoriesWithFilters = filteredSubCategories
        productsWithFilters = filteredProducts
        setViewState(if (productsWithFilters.isEmpty()) EmptyState else DefaultState)
        // The value is -1 when the filtered subcategory list is empty or none of its items is
        // selected.
        val index = filteredSubCategories.indexOfFirst { category -> category.isSelected }
        setViewAction(UpdateDetailsMenu(filteredSubCategories, filteredProducts, filterIsNotEmpty, index, filterIndex))
    }

    /**
     * Both indexes refer to the relevant lists. When nothing is selected, category is null and
     * productIndexToScroll becomes -1.
     */
    private fun computeIndexes() {
        selectedSubCategoryIndex = relevantSubCategories.indexOfFirst { category -> category.isSelected }
        val category = relevantSubCategories.firstOrNull { it.isSelected }
        productIndexToScroll = relevantProducts.indexOfFirst { category != null && category.id == it.categoryId }
    }

    /**
     * This is the one screen-specific state, used when the requested category or its products
     * cannot be found locally.
     */
    sealed class MenuDetailsState : State {
        object CategoryNotFound : MenuDetailsState()
    }

    sealed class MenuDetailsEvent : Event {
        class InitDetailsMenu(val categoryId: Long?, val categoryName: String?, val loadAllCategories: Boolean) : MenuDetailsEvent()
        class SearchByQuery(val query: String) : MenuDetailsEvent()
        class ChangeSelectedCategory(val categoryId: Long) : MenuDetailsEvent()
        class ChangeCategoryByMenuScrollPosition(val productIndex: Int) : MenuDetailsEvent()
        class ChangeCategoryByLastScrollPosition(val isBottom: Boolean) : MenuDetailsEvent()
        class GetProductsWithOptions(val product: RecyclerProduct) : MenuDetailsEvent()
        class ApplyFilter(val filterInclusions: List<RecyclerMenuFilterItemModel>, val filterExclusions: List<RecyclerMenuFilterItemModel>) : MenuDetailsEvent()
        object GetLocalItems : MenuDetailsEvent()
        object OpenFilter : MenuDetailsEvent()
        class CartUpdated(val cart: List<CartItemModel>) : MenuDetailsEvent()
        class UpdateFavoriteItem(val itemId: Long, val isFavorite: Boolean) : MenuDetailsEvent()
    }

    sealed class MenuDetailsAction : Action {
        /**
         * productIndexToScroll is 0 after a filter or query reset and null after any other
         * refresh.
         */
        class UpdateDetailsMenu(
            val subcategories: List<RecyclerMainMenuItem>,
            val products: List<RecyclerProduct>,
            val filtersIsActive: Boolean,
            val selectedSubcategoryIndex: Int,
            val productIndexToScroll: Int?
        ) : MenuDetailsAction()

        class ScrollTo(val subcategories: List<RecyclerMainMenuItem>, val selectedSubcategoryIndex: Int, val productIndexToScroll: Int) : MenuDetailsAction()
        class ScrollSubCategories(val subcategories: List<RecyclerMainMenuItem>, val selectedSubcategoryIndex: Int) : MenuDetailsAction()
    }

    /**
     * One-off signals: open product details, open the filter screen with the full subcategory list
     * and the stored filters, or report that the user is signed out.
     */
    sealed class MenuDetailsEffect : Effect {
        class GoToDetails(val product: ProductDetailsModel) : MenuDetailsEffect()
        class OpenFilters(val menu: List<RecyclerMainMenuItem>, val filterInclusions: List<RecyclerMenuFilterItemModel>, val filterExclusions: List<RecyclerMenuFilterItemModel>) : MenuDetailsEffect()
        class UserStatus(val isLogged: Boolean) : MenuDetailsEffect()
    }
}
