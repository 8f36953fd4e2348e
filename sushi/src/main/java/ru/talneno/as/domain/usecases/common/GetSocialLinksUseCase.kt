/*
 * Reads the stored social links through citiesRepository.socLinksDao and turns each row into a
 * RecyclerSocialLinkModel, building the list inside flowEmit on the given dispatcher.
 */
package ru.talneno.`as`.domain.usecases.common

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import ru.talneno.`as`.data.repository.CitiesRepository
import ru.talneno.`as`.domain.data.params.common.IUseCaseParams
import ru.talneno.`as`.presentation.models.more.RecyclerSocialLinkModel
import ru.talneno.`as`.utils.flowEmit

class GetSocialLinksUseCase @Inject constructor(
    private val citiesRepository: CitiesRepository,
) : BaseUseCase<IUseCaseParams?, List<RecyclerSocialLinkModel>>() {

    override suspend fun execute(
        params: IUseCaseParams?,
        dispatcher: CoroutineDispatcher
    ): Flow<List<RecyclerSocialLinkModel>> {
        return withContext(dispatcher) {
            return@withContext flowEmit {
                // A null result from the DAO becomes an empty list, so the block never yields
                // null; an empty table also maps to an empty list.
                citiesRepository.socLinksDao.get()?.map {
                    // Both icon URLs are copied as they are, while a null link URL is replaced by
                    // an empty string.
                    RecyclerSocialLinkModel(
                        id = it.id,
                        blackIconLink = it.imageBlackUrl,
                        whiteIconLink = it.imageWhiteUrl,
                        link = it.linkUrl ?: ""
                    )
                } ?: emptyList()
            }
        }
    }
}
