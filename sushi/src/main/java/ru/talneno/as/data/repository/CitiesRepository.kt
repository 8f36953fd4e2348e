/*
 * Gets city data from the remote cities API and social links from a local DAO. Each suspend method
 * forwards one call with no caching or mapping.
 */
package ru.talneno.`as`.data.repository

import javax.inject.Inject
import ru.talneno.`as`.data.entities.local.SocLinkEntity
import ru.talneno.`as`.data.local.dao.SocLinksDao
import ru.talneno.`as`.data.remote.api.CitiesApi

class CitiesRepository @Inject constructor(
    val citiesApi: CitiesApi,
    val socLinksDao: SocLinksDao,
) {
    suspend fun getCities() = citiesApi.getCities()

    /**
     * The numeric id is sent as its decimal string, so 42 becomes "42".
     */
    suspend fun getCity(id: Long) = citiesApi.getCity(id.toString())

    suspend fun getPointsForCity() = citiesApi.getPointsForCity()

    suspend fun getSocLinks() = socLinksDao.get()

    /**
     * Hands the whole list to the DAO's replace in one call.
     */
    suspend fun replaceSocLinks(items : List<SocLinkEntity>) = socLinksDao.replace(items)
}
