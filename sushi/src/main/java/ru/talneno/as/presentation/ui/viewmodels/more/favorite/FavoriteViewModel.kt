/*
 * View model for a favorites screen that loads favorite products through a use case and pushes
 * them to the view as state plus an UpdateFavoriteList action. The latest loaded list is copied
 * into favoriteList, which the toggle path trims locally before reloading. Each flow is guarded by
 * simpleCatch, so failures become an error state.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.favorite

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.talneno.`as`.domain.converters.toProductDetailsModel
import ru.talneno.`as`.domain.data.params.favorite.ToggleFavoriteParams
import ru.talneno.`as`.domain.usecases.more.favorites.GetFavoritesUseCase
import ru.talneno.`as`.domain.usecases.more.favorites.ToggleFavoriteUseCase
import ru.talneno.`as`.presentation.models.menu.ProductDetailsModel
import ru.talneno.`as`.presentation.models.menu.RecyclerProduct
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

@HiltViewModel
class FavoriteViewModel @Inject constructor(
    private val getFavoritesUseCase: GetFavoritesUseCase,
    private val toggleFavoriteUseCase: ToggleFavoriteUseCase
) : BaseViewModel() {

    /**
     * Replaced on every load and edited in place by onChangeFavoriteState, so it only mirrors the
     * most recent emission.
     */
    private var favoriteList: MutableList<RecyclerProduct> = mutableListOf()

    private suspend fun getFavorites() = getFavoritesUseCase.execute(null)
        .simpleCatch().onEach {
            // toMutableList makes a new list, so later removeAt calls do not alter the list
            // already sent in the action.
            favoriteList = it.toMutableList()
            setViewState(
                when (it.isEmpty()) {
                    true -> BaseState.EmptyState
                    false -> BaseState.DefaultState
                }
            )
            setViewAction(FavoriteAction.UpdateFavoriteList(it))
        }

    /**
     * The loading state is set before the fetch, and the fetch then moves the screen to empty,
     * default or error.
     */
    private fun loadFavorites() = viewModelScope.launch {
        setViewState(BaseState.LoadingState)
        // The empty collect() only drives the flow so that the onEach side effects run.
        getFavorites().collect()

    }

    override fun obtainEvent(viewEvent: Event) {
        when (viewEvent) {
            is FavoriteEvent.Init -> loadFavorites()
            is FavoriteEvent.OnChangeFavoriteState -> onChangeFavoriteState(viewEvent.item)
            is FavoriteEvent.GetProductsWithOptions -> setViewEffect(
                FavoriteEffect.GoToDetails(viewEvent.product.toProductDetailsModel())
            )
        }
    }


    /**
     * Sends the inverted favorite flag, so an item with isFavorite true is sent as false. On
     * success the item is dropped locally for an immediate update, and flatMapLatest then reloads
     * the full list.
     */
    private fun onChangeFavoriteState(product: RecyclerProduct) = viewModelScope.launch {
        toggleFavoriteUseCase.execute(ToggleFavoriteParams(product.id, !product.isFavorite))
            .simpleCatch().onEach {
                // The emitted Boolean is treated as the toggle's success, and items are matched by
                // equals.
                if (it && favoriteList.contains(product)) {
                    favoriteList.removeAt(favoriteList.indexOf(product))
                    setViewAction(FavoriteAction.UpdateFavoriteList(favoriteList))
                }
            }
            .flatMapLatest { getFavorites() }
            .collect()
    }

    // Turns flow errors into an error state instead of letting them propagate
    private fun <T> Flow<T>.simpleCatch() = catch { e ->
        handleError(e) { setViewState(BaseState.ErrorState(it)) }
    }

    sealed class FavoriteEvent : Event {
        object Init : FavoriteEvent()
        class GetProductsWithOptions(val product: RecyclerProduct) : FavoriteEvent()
        class OnChangeFavoriteState(val item: RecyclerProduct) : FavoriteEvent()
    }

    sealed class FavoriteEffect : Effect {
        class GoToDetails(val product: ProductDetailsModel) : FavoriteEffect()
    }

    sealed class FavoriteAction : Action {
        class UpdateFavoriteList(val items: List<RecyclerProduct>) : FavoriteAction()
    }


}
