/*
 * Forwards each content request (documents, news and promos) to the remote content API and adds
 * only a default view id.
 */
package ru.talneno.`as`.data.repository

import javax.inject.Inject
import ru.talneno.`as`.data.remote.api.ContentApi

class ContentRepository @Inject constructor(
    val contentApi: ContentApi,
) {
    suspend fun getPublicOffer() = contentApi.getPublicOffer()
    suspend fun getLicenseAgreement() = contentApi.getLicenseAgreement()
    suspend fun getConditionsHtml() = contentApi.getConditions()

    /**
     * A null view falls back to the fixed id "1797". Any non-null value is passed through
     * unchanged.
     */
    suspend fun getBonusCardTerms(view: String?) = contentApi.getView(view ?: "1797")

    suspend fun getPromo(id: String) = contentApi.getPromo(id)

    suspend fun getNews() = contentApi.getNews()
    suspend fun getPromos() = contentApi.getPromos()
}
