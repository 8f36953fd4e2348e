/*
 * Loads the transaction history straight from ProfileApi rather than through a repository, and
 * converts each entry into a RecyclerTransactionHistoryItem. params are ignored and may be null,
 * and flowEmit runs on the given dispatcher.
 */
package ru.talneno.`as`.domain.usecases.profile

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.remote.api.ProfileApi
import ru.talneno.`as`.domain.converters.toRecyclerTransactionHistoryItem
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.domain.usecases.common.BaseUseCase
import ru.talneno.`as`.presentation.models.more.profile.transactionhistory.RecyclerTransactionHistoryItem
import ru.talneno.`as`.utils.flowEmit

class TransactionHistoryUseCase @Inject constructor(
    private val api: ProfileApi
) : BaseUseCase<IUseCaseParams?, List<RecyclerTransactionHistoryItem>>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ) = withContext(dispatcher) {
        flowEmit {
            // map keeps the order and count of entries, so an empty history yields an empty list.
            api.getTransactionHistory().map {
                it.toRecyclerTransactionHistoryItem()
            }
        }
    }
}
