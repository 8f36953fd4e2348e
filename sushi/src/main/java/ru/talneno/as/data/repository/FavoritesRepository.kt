/*
 * Passes favorite listing and per-id favorite toggling straight to the remote favorites API, one
 * suspend call each.
 */
package ru.talneno.`as`.data.repository

import javax.inject.Inject
import ru.talneno.`as`.data.remote.api.FavoritesApi

class FavoritesRepository @Inject constructor(
    val favoritesApi: FavoritesApi
) {
    suspend fun getFavorites() = favoritesApi.getFavorites()
    suspend fun toggleFavoriteState(id: Long) = favoritesApi.toggleFavoriteState(id)
}
