/*
 * Fetches the list of promos and news through the use case and caches it, so that a repeated
 * GetPromos event replays the cached list as an UpdatePromos action instead of fetching again. A
 * fetch first sets the loading state. A non-empty result sets the default state and sends the
 * action, and an empty one sets the empty state. A not-found exception becomes a data-fetching
 * error, and other failures go through handleError.
 */
package ru.talneno.`as`.presentation.ui.viewmodels.more.promos

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ru.talneno.`as`.R
import ru.talneno.`as`.data.exceptions.PromosOrNewsNotFoundException
import ru.talneno.`as`.domain.usecases.more.promos.GetPromosUseCase
import ru.talneno.`as`.presentation.models.promos.RecyclerPromoOrNewsModel
import ru.talneno.`as`.presentation.ui.viewmodels.common.BaseViewModel

/**
 * ViewModel для работы с акциями и новостями
 */
@HiltViewModel
class PromosViewModel @Inject constructor(
    private val getPromosUseCase: GetPromosUseCase
) : BaseViewModel() {

    /**
     * Cached result of the last fetch; while it is empty, every GetPromos event starts a new
     * fetch.
     */
    private var promos: List<RecyclerPromoOrNewsModel> = listOf()

    sealed class PromosEvent : BaseViewModel.Event {

        object GetPromos : PromosEvent()

    }

    sealed class PromosAction : BaseViewModel.Action {

        class UpdatePromos(val promos: List<RecyclerPromoOrNewsModel>) : PromosAction()

    }

    init {
        // The screen shows loading before any event arrives.
        this.setViewState(BaseViewModel.BaseState.LoadingState)
    }

    override fun obtainEvent(viewEvent: BaseViewModel.Event) {

        when (viewEvent) {
            PromosEvent.GetPromos -> {

                // With three cached items, the list is sent again without a network call. With
                // zero items, getPromos runs again.
                if (promos.isEmpty()) getPromos() else setViewAction(
                    PromosAction.UpdatePromos(
                        promos
                    )
                )

            }
        }

    }

    /**
     * Получить список акций и новостей
     */
    fun getPromos() {

        // Установка состояния загрузки для отображения прогресс бара
        setViewState(BaseViewModel.BaseState.LoadingState)

        // Each emitted list replaces the cache. The catch block handles only failures from the
        // use-case flow, not from the collect block.
        viewModelScope.launch {

            // Получение списка новостей и акций
            getPromosUseCase.execute(null)
                .catch { cause ->

                    // Обработка исключений

                    setViewState(
                        when (cause) {

                            is PromosOrNewsNotFoundException -> BaseViewModel.BaseState.ErrorState(R.string.error_data_fetching)

                            else -> handleError(cause) { BaseViewModel.BaseState.ErrorState(it) }

                        }
                    )

                }
                .collect {

                    // Список акций и новостей
                    promos = it

                    // Если список не пуст
                    if (promos.isNotEmpty()) {

                        // Установка обычного состояния для отображения всего контента
                        setViewState(BaseViewModel.BaseState.DefaultState)

                        // Отображение акций и новостей
                        setViewAction(PromosAction.UpdatePromos(promos))

                    } else {

                        // Установка состояния пустого экрана для отображения заглушки "Пусто"
                        setViewState(BaseViewModel.BaseState.EmptyState)

                    }

                }
        }

    }
}
