/*
 * Stores the string from SimpleStringParams as the customer id through PreferencesRepository,
 * running on the caller's dispatcher and returning a Flow built by flowEmit.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.PreferencesRepository
import ru.talneno.`as`.domain.data.params.common.SimpleStringParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.utils.flowEmit

class UpdateCustomerIdUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseUseCase<SimpleStringParams, Unit>() {

    /**
     * The id to store comes only from params.value, and the caller's dispatcher decides where
     * withContext runs this body.
     */
    override suspend fun execute(
        params: SimpleStringParams,
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher) {
        flowEmit {
            // params.value is saved as given, with no trimming or empty-string check; the
            // resulting Unit carries no data.
            preferencesRepository.saveCustomerId(params.value)
        }
    }
}
