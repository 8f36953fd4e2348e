/*
 * Refreshes data for the menu screen by looking up the current user, updating the customer id from
 * that user's id when one exists, then loading the main menu. Each step is fully collected before
 * the next starts, and the single emitted value is true.
 */
package ru.talneno.`as`.domain.interactors.profile

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.data.params.common.SimpleStringParams
import ru.talneno.`as`.domain.data.params.menu.GetMainMenuUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.domain.usecases.products.GetMainMenuUseCase
import ru.talneno.`as`.domain.usecases.profile.GetUserInfoUseCase
import ru.talneno.`as`.domain.usecases.profile.UpdateCustomerIdUseCase
import ru.talneno.`as`.utils.flowEmit

class UpdateMenuDataInteractor @Inject constructor(
    private val getMainMenuUseCase: GetMainMenuUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val updateCustomerIdUseCase: UpdateCustomerIdUseCase
) : BaseUseCase<IUseCaseParams?, Boolean>() {

    override suspend fun execute(params: IUseCaseParams?, dispatcher: CoroutineDispatcher): Flow<Boolean> =
        flowEmit {
            // With no user (none signed in, or the profile just removed, so the profile request
            // fails), the customer id update is skipped, but the menu is still fetched.
            val user = getUserInfoUseCase.execute(null).catch { }.firstOrNull()
            // collect() drains the update flow so it completes before the menu request; its errors
            // are not caught, so a failure here stops the menu fetch.
            if (user != null) updateCustomerIdUseCase.execute(SimpleStringParams(user.id)).collect()
            getMainMenuUseCase.execute(GetMainMenuUseCaseParams(false)).collect()
            // Reached only when both steps finish without throwing, so no path emits false.
            true
        }
}
