/*
 * Builds a flow that may emit the cached main menu and then the menu fetched from the network. The
 * cached menu is read from the DAO and emitted only if the caller asks for it. The fresh menu is
 * fetched with the stored product menu id, emitted and saved locally. The favorites cache update
 * then runs to completion before the flow ends.
 */
package ru.talneno.`as`.domain.usecases.products

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.data.repository.ProductsRepository
import ru.talneno.`as`.domain.converters.toMenuLocalModel
import ru.talneno.`as`.domain.converters.toRecyclerMainMenuModel
import ru.talneno.`as`.domain.data.params.menu.GetMainMenuUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.domain.usecases.more.favorites.UpdateFavoriteCashUseCase
import ru.talneno.`as`.presentation.models.menu.MainMenuModel

class GetMainMenuUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val productsRepository: ProductsRepository,
    private val updateFavoriteCashUseCase: UpdateFavoriteCashUseCase
) : BaseUseCase<GetMainMenuUseCaseParams, MainMenuModel>() {

    override suspend fun execute(
        params: GetMainMenuUseCaseParams,
        dispatcher: CoroutineDispatcher
    ): Flow<MainMenuModel> =
        withContext(dispatcher) {
            flow {
                // Cached menu is emitted first when requested, then refreshed from the network
                val localItem = productsRepository.menuDao.getMenu().toRecyclerMainMenuModel()

                // Both checks must pass. With an empty cache nothing is emitted even when getLocal
                // is true, so the first value the collector sees is the network menu.
                if (localItem.items.isNotEmpty() && params.getLocal) {
                    emit(localItem)
                }

                val response =
                    productsRepository.getMainMenu(preferencesRepository.getProductMenuId() ?: "")
                emit(response.toRecyclerMainMenuModel())
                // Saving happens after the network emit. If getMainMenu throws, nothing from the
                // network is emitted or saved, and the exception ends the flow.
                productsRepository.saveMainMenu(response.data.toMenuLocalModel())

                // collect() drains the favorites flow on the same dispatcher, so the menu flow
                // completes only after that work ends.
                updateFavoriteCashUseCase.execute(params = null, dispatcher = dispatcher).collect()
            }
        }
}
